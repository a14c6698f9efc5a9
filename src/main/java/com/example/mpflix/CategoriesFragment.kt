/*
 * Shows the movies held by the activity-wide MovieViewModel as a tabbed pager, one page per
 * non-empty category, each page a three-column grid of movie cards. onViewCreated connects the
 * ViewPager2 to the tabs through TabLayoutMediator, observes isLoading for the progress bar and
 * allMovies for the pages, then asks the view model to fetch. Each allMovies change regroups the
 * movies and hands them to CategoryPageAdapter, whose setter redraws the pages.
 */
package com.example.mpflix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mpflix.databinding.FragmentCategoriesBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * One tab per category found in the loaded movies; each page lists that category's movies in a
 * grid.
 */
class CategoriesFragment : Fragment() {

    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: MovieViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageAdapter = CategoryPageAdapter()
        binding.viewPagerCategories.adapter = pageAdapter
        // Attached before any data arrives; the mediator rebuilds the tabs when the adapter
        // reports a change, and each tab's title is the category name of its page.
        TabLayoutMediator(binding.tabLayoutCategories, binding.viewPagerCategories) { tab, position ->
            tab.text = pageAdapter.categories[position].first
        }.attach()

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Movies with an empty category are dropped, and groupBy keeps first-seen order, so
        // A(Drama), B(empty), C(Action), D(Drama) give the pages Drama [A, D] then Action [C].
        viewModel.allMovies.observe(viewLifecycleOwner) { movies ->
            pageAdapter.categories = movies.filter { it.category.isNotEmpty() }.groupBy { it.category }.toList()
        }

        viewModel.fetchMovies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class CategoryPageAdapter : RecyclerView.Adapter<CategoryPageAdapter.PageViewHolder>() {
        var categories: List<Pair<String, List<Movie>>> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_page, parent, false)
        )

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            val (category, movies) = categories[position]
            holder.tvTitle.text = category
            holder.movieAdapter.updateMovies(movies)
        }

        override fun getItemCount() = categories.size

        class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = ViewCompat.requireViewById(itemView, R.id.tvCategoryTitle)
            /**
             * Each page holder owns its own adapter, kept when the holder is rebound;
             * onBindViewHolder only swaps the list inside it.
             */
            val movieAdapter = MovieAdapter(emptyList())

            init {
                ViewCompat.requireViewById<RecyclerView>(itemView, R.id.rvCategoryMovies).apply {
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = movieAdapter
                }
            }
        }
    }
}
