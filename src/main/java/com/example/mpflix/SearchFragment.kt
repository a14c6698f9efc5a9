/*
 * Filters the movies loaded into the activity-wide MovieViewModel by the text in etSearch and
 * shows the matches in a three-column grid. showResults is the one place the results are computed.
 * It runs on every text change and on every allMovies update, so text typed before the data
 * arrives still gives results once the data loads.
 */
package com.example.mpflix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.mpflix.databinding.FragmentSearchBinding

/**
 * Lists the loaded movies whose title contains the typed text, ignoring case.
 */
class SearchFragment : Fragment() {

    private var _binding: FragmentSearchBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MovieViewModel by activityViewModels()
    /**
     * Created with the fragment, not with its view, so it is set on the new RecyclerView each time
     * onViewCreated runs.
     */
    private val resultsAdapter = MovieAdapter(emptyList())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSearchResults.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvSearchResults.adapter = resultsAdapter
        binding.etSearch.doAfterTextChanged { showResults() }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.allMovies.observe(viewLifecycleOwner) { showResults() }

        viewModel.fetchMovies()
    }

    // A blank query shows neither results nor the no-results message.
    private fun showResults() {
        val query = binding.etSearch.text?.toString()?.trim().orEmpty()
        // The query is trimmed and matched as a substring regardless of case, so "  mat " becomes
        // "mat" and matches "The Matrix". Before any movies load the value is null, and the
        // results are empty.
        val results = if (query.isEmpty()) emptyList() else viewModel.allMovies.value.orEmpty()
            .filter { it.title.contains(query, ignoreCase = true) }
        resultsAdapter.updateMovies(results)
        binding.tvNoResults.visibility = if (query.isNotEmpty() && results.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
