/*
 * Feeds a vertical home list made of banner rows and movie section rows, each kind with its own
 * view holder. submitList diffs the stored list against the new one and then dispatches the
 * changes. Banner holders run a main-thread timer that advances their pager every 6 seconds; the
 * timer starts on bind and is cancelled on rebind or recycle. Section holders all share one
 * recycled view pool for their horizontal movie lists, so inner item views can be reused across
 * sections.
 */
package com.example.mpflix

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mpflix.databinding.ItemHomeBannerBinding
import com.example.mpflix.databinding.ItemSectionBinding

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_BANNER = 0
        const val TYPE_SECTION = 1
    }

    /**
     * Replaced only in submitList; every position lookup reads it, so it must always match what
     * the adapter was last notified about.
     */
    private var items = listOf<HomeItem>()

    // ✨ Bo'limlar orasida umumiy pool
    private val viewPool = RecyclerView.RecycledViewPool()

    fun submitList(newItems: List<HomeItem>) {
        // The diff is computed against the old list before items is replaced, and dispatch comes
        // after, so the notifications describe the list the adapter now serves; calculateDiff runs
        // on the calling thread.
        val diffCallback = HomeDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers Banner and Section with no else, so a new HomeItem subtype must also be
        // handled here and in onBindViewHolder.
        return when (items[position]) {
            is HomeItem.Banner -> TYPE_BANNER
            is HomeItem.Section -> TYPE_SECTION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_BANNER gets a section holder.
        return if (viewType == TYPE_BANNER) {
            BannerViewHolder(ItemHomeBannerBinding.inflate(inflater, parent, false))
        } else {
            // ✨ Viewholder yaratilayotganda pool ni uzatamiz
            SectionViewHolder(ItemSectionBinding.inflate(inflater, parent, false), viewPool)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HomeItem.Banner -> (holder as BannerViewHolder).bind(item.featuredMovies, item.customBannerUrl)
            is HomeItem.Section -> (holder as SectionViewHolder).bind(item.section)
        }
    }

    override fun getItemCount(): Int = items.size

    // A recycled banner stops sliding until it is bound again.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BannerViewHolder)?.stopSliding()
    }

    class BannerViewHolder(private val binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        private var featuredAdapter: FeaturedAdapter? = null
        private var runnable: Runnable? = null
        private val handler = Handler(Looper.getMainLooper())

        fun bind(movies: List<Movie>, customBannerUrl: String?) {
            // The custom URL is applied only to the first movie, on a copy, so the caller's list
            // is left unchanged; a blank URL or an empty list passes movies through as is.
            val bannerMovies = if (!customBannerUrl.isNullOrBlank() && movies.isNotEmpty()) {
                movies.toMutableList().apply {
                    this[0] = this[0].copy(customBannerUrl = customBannerUrl)
                }
            } else movies

            // The pager adapter is created once per holder and refreshed with updateMovies on
            // later binds.
            if (featuredAdapter == null) {
                featuredAdapter = FeaturedAdapter(bannerMovies)
                binding.viewPagerFeatured.adapter = featuredAdapter
            } else {
                featuredAdapter?.updateMovies(bannerMovies)
            }

            // Cancels the previous loop before posting a new one, so rebinding does not stack
            // timers.
            stopSliding()
            val slideRunnable = object : Runnable {
                override fun run() {
                    val currentAdapter = binding.viewPagerFeatured.adapter
                    val totalCount = currentAdapter?.itemCount ?: 0
                    if (totalCount > 1) {
                        // Wraps around: with 3 pages, moving from page 2 gives (2 + 1) % 3 = 0.
                        binding.viewPagerFeatured.setCurrentItem((binding.viewPagerFeatured.currentItem + 1) % totalCount, true)
                    }
                    // Reposts even with one page or none, so the loop keeps running until
                    // stopSliding stops it.
                    handler.postDelayed(this, 6000)
                }
            }
            runnable = slideRunnable
            handler.postDelayed(slideRunnable, 6000)
        }

        fun stopSliding() {
            // Removes only the runnable from the latest bind, which is the only one this handler
            // still has posted.
            runnable?.let { handler.removeCallbacks(it) }
        }
    }

    // ✨ Pool qabul qiladigan ViewHolder
    class SectionViewHolder(
        private val binding: ItemSectionBinding,
        sharedPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(binding.root) {

        private var movieAdapter: MovieAdapter? = null

        /**
         * Runs once per holder, so the layout manager and shared pool are not reset on every bind.
         */
        init {
            // ✨ Optimallashtirish jarayonlari bosh joyda amalga oshadi
            binding.rvMovies.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                    // ✨ Foydalanuvchi o'ngga surganda joy yetmay qolmasligi uchun keyingi 5 ta kadrni old-load qiladi
                    initialPrefetchItemCount = 5
                }
                setHasFixedSize(true)
                setRecycledViewPool(sharedPool)
                isNestedScrollingEnabled = false
            }
        }

        fun bind(section: MovieSection) {
            binding.tvSectionTitle.text = section.title

            // Does nothing when the context is not a MainActivity.
            binding.tvSeeAll.setOnClickListener {
                (itemView.context as? MainActivity)?.setSelectedTab(R.id.navigation_categories)
            }

            if (movieAdapter == null) {
                movieAdapter = MovieAdapter(section.movies, isHorizontal = true)
                binding.rvMovies.adapter = movieAdapter
            } else {
                movieAdapter?.updateMovies(section.movies)
            }
        }
    }

    class HomeDiffCallback(private val oldList: List<HomeItem>, private val newList: List<HomeItem>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
            val old = oldList[oldPos]; val new = newList[newPos]
            // Two sections count as the same item when their titles are equal, and any banner
            // matches any banner; so a section renamed from "New" to "Top" is treated as a removal
            // plus an insertion.
            return if (old is HomeItem.Section && new is HomeItem.Section) old.section.title == new.section.title
            else old is HomeItem.Banner && new is HomeItem.Banner
        }
        /**
         * Relies on HomeItem equality to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldPos: Int, newPos: Int) = oldList[oldPos] == newList[newPos]
    }
}
