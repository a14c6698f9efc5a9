/*
 * Shows featured movies as cards, each with a blurred copy of the poster behind a sharp one, plus
 * title, a metadata line and language. updateMovies swaps in a new list and lets DiffUtil notify
 * only the rows that changed. Tapping a card opens MovieDetailActivity with the movie as an extra
 * and a shared-element transition on the poster. Image loads started in bind are cleared when the
 * row is recycled.
 */
package com.example.mpflix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.example.mpflix.databinding.ItemFeaturedBinding
import jp.wasabeef.glide.transformations.BlurTransformation

class FeaturedAdapter(
    private var movies: List<Movie>
) : RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder>() {

    /**
     * Rows count as the same item when movieId matches, and are left alone when the Movie objects
     * are also equal by ==. So a new list that only edits one movie rebinds just that row. The
     * diff runs against the old list, then movies is replaced before dispatch so the counts match
     * the notifications.
     */
    fun updateMovies(newMovies: List<Movie>) {
        val oldMovies = movies
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldMovies.size
            override fun getNewListSize(): Int = newMovies.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldMovies[oldItemPosition].movieId == newMovies[newItemPosition].movieId
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldMovies[oldItemPosition] == newMovies[newItemPosition]
            }
        }
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        movies = newMovies
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val binding = ItemFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        holder.bind(movies[position])
    }

    override fun getItemCount(): Int = movies.size

    /**
     * Both image views are cleared because bind starts a separate request for each.
     */
    override fun onViewRecycled(holder: FeaturedViewHolder) {
        super.onViewRecycled(holder)
        // Clear Glide requests when item is recycled
        Glide.with(holder.itemView.context).clear(holder.binding.ivFeatured)
        Glide.with(holder.itemView.context).clear(holder.binding.ivFeaturedBlur)
    }

    class FeaturedViewHolder(val binding: ItemFeaturedBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(movie: Movie) {
            val context = binding.root.context

            // 1. Blurred background (radius 25, sampling 3)
            val posterUrl = movie.customBannerUrl ?: movie.poster
            
            // Both requests load the same URL. The blurred one runs at low priority with a slower
            // fade, while the sharp poster goes first over a placeholder color. RESOURCE caching
            // stores the transformed result, so the blurred and plain versions are cached
            // separately.
            Glide.with(context)
                .load(posterUrl)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.LOW)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.ivFeaturedBlur)

            // 2. Original poster
            Glide.with(context)
                .load(posterUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH)
                .placeholder(R.color.netflix_surface_dark)
                .transition(DrawableTransitionOptions.withCrossFade(150))
                .centerCrop()
                .into(binding.ivFeatured)

            // 3. Text data
            binding.tvFeaturedTitle.text = movie.title.ifBlank { "No Title" }

            // Each present field is followed by three spaces, and trim drops the trailing gap. For
            // example, year 2021, a blank genre and duration 2h give "2021   2h".
            val metadataBuilder = StringBuilder()
            if (movie.year.isNotBlank()) metadataBuilder.append(movie.year).append("   ")
            if (movie.genre.isNotBlank()) metadataBuilder.append(movie.genre).append("   ")
            if (movie.duration.isNotBlank()) metadataBuilder.append(movie.duration)

            binding.tvFeaturedMetadata.text = metadataBuilder.toString().trim().let { 
                if (it.isBlank()) "" else it 
            }
            
            binding.tvFeaturedLanguage.text = movie.language

            // 4. Open details
            binding.root.setOnClickListener {
                // The cast requires the card to be inflated with an activity context, or the click
                // throws. The detail screen needs a view with the transition name shared_poster
                // for the poster to animate between screens.
                val intent = Intent(context, MovieDetailActivity::class.java)
                intent.putExtra("EXTRA_MOVIE", movie)
                
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    binding.ivFeatured,
                    "shared_poster"
                )
                context.startActivity(intent, options.toBundle())
            }
        }
    }
}
