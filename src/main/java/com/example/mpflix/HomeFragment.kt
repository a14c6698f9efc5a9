/*
 * Shows the home screen as one vertical list of a banner row and category sections built from
 * movies held in a view model shared with the activity. onViewCreated sets up the list, the
 * scroll-driven top bar and the observers, then asks the view model to load movies and watch the
 * banner. Whenever the movie list or the banner URL changes, updateHomeContent rebuilds every row
 * from the current values of both and submits them to the adapter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.example.mpflix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mpflix.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view access belongs inside the
     * view lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so loaded data survives this fragment's view being destroyed and
     * recreated.
     */
    private val viewModel: MovieViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it for
     * that reason.
     */
    private val homeAdapter = HomeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupRecyclerView()
        setupScrollListener()
        observeViewModel()
        
        // Runs on every view creation, including a return from the back stack, not only the first
        // time.
        viewModel.fetchMovies()
        viewModel.listenToBanner()
    }

    private fun setupRecyclerView() {
        binding.rvMainSections.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeAdapter
            setHasFixedSize(true)
            itemAnimator = null // Disable item animations
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // 64dp plus the system bar insets
            val topPadding = (64 * resources.displayMetrics.density).toInt() + systemBars.top
            // With density 2.75 and a 24px status bar, top padding is 176 + 24 = 200px; toInt
            // truncates any fraction.
            val bottomPadding = (64 * resources.displayMetrics.density).toInt() + systemBars.bottom
            
            binding.rvMainSections.updatePadding(top = topPadding, bottom = bottomPadding)
            // Only the top of the skeleton moves; its existing bottom padding is written back
            // unchanged.
            binding.skeletonLayout.updatePadding(top = topPadding, bottom = binding.skeletonLayout.paddingBottom)
            
            insets
        }
    }

    private fun setupScrollListener() {
        val mainActivity = activity as? MainActivity
        // The top bar lives in MainActivity's layout; under any other host this is null and the
        // scroll listener has no effect.
        val topBarContainer = mainActivity?.findViewById<View>(R.id.homeTopBarContainer)

        binding.rvMainSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                // Moves of 10px or less in either direction leave the bar where it is; a negative
                // full-height translation slides it entirely out of view above.
                if (dy > 10) { // Scrolling Down
                    topBarContainer?.animate()
                        ?.translationY(-(topBarContainer.height.toFloat()))
                        ?.setDuration(300)
                        ?.start()
                } else if (dy < -10) { // Scrolling Up
                    topBarContainer?.animate()
                        ?.translationY(0f)
                        ?.setDuration(300)
                        ?.start()
                }
            }
        })
    }

    private fun observeViewModel() {
        // Show the skeleton only while loading with nothing displayed yet
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading && homeAdapter.itemCount == 0) {
                binding.skeletonLayout.visibility = View.VISIBLE
                binding.rvMainSections.visibility = View.GONE
            } else {
                binding.skeletonLayout.visibility = View.GONE
                binding.rvMainSections.visibility = View.VISIBLE
            }
        }

        viewModel.allMovies.observe(viewLifecycleOwner) { movies ->
            if (movies.isNotEmpty()) {
                // Both this and the banner observer rebuild, because the banner row needs both
                // values; whichever arrives first works, since the banner URL may still be null.
                updateHomeContent()
            }
        }

        viewModel.bannerUrl.observe(viewLifecycleOwner) {
            if (it != null) updateHomeContent()
        }

        viewModel.error.observe(viewLifecycleOwner) { errorMsg ->
            errorMsg?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun updateHomeContent() {
        // Nothing is built until a movie list has arrived.
        val allMoviesList = viewModel.allMovies.value ?: return
        val bannerUrl = viewModel.bannerUrl.value
        
        // Exclude Hindi content and entries without a category
        val filteredList = allMoviesList.filter { it.category.isNotEmpty() && !it.category.contains("hindi", ignoreCase = true) }

        val homeItems = mutableListOf<HomeItem>()

        // Banner: first 3 of the filtered list
        val featured = filteredList.take(3)
        if (featured.isNotEmpty()) {
            homeItems.add(HomeItem.Banner(featured, bannerUrl))
        }

        // Kannada section
        val kannadaMovies = filteredList.filter { it.category.contains("kannada", ignoreCase = true) }
        
        // Web Series section (category or type mentions "web" or "series")
        val webSeriesMovies = filteredList.filter { 
            val cat = it.category.lowercase()
            val type = it.type.lowercase()
            cat.contains("web") || cat.contains("series") || type.contains("web") || type.contains("series")
        }

        // Row order is fixed as banner, Kannada, Web Series; empty rows are skipped, so an empty
        // filtered list submits an empty list.
        if (kannadaMovies.isNotEmpty()) {
            homeItems.add(HomeItem.Section(MovieSection("Kannada Movies", kannadaMovies)))
        }
        
        if (webSeriesMovies.isNotEmpty()) {
            homeItems.add(HomeItem.Section(MovieSection("Web Series", webSeriesMovies)))
        }

        homeAdapter.submitList(homeItems)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter recycles its holders, which stops the banner loop, and releases
        // the views so the kept adapter and the fragment do not hold them after the view is gone.
        binding.rvMainSections.adapter = null
        _binding = null
    }
}
