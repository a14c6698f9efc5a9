/*
 * Binds a list of movies to item_movie cards, setting each title and loading each poster with
 * Glide. Callers give the first list at construction and replace it through updateMovies.
 * isHorizontal only changes the card width chosen when a holder is created. Tapping a bound card
 * opens MovieDetailActivity with that movie as an extra.
 */
package com.example.mpflix

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Poster and title cards (item_movie): a fixed-width card in a horizontal row, or a cell that
 * fills its grid column. A tap opens the movie's detail screen.
 */
class MovieAdapter(
    private var movies: List<Movie>,
    private val isHorizontal: Boolean = false
) : RecyclerView.Adapter<MovieAdapter.MovieViewHolder>() {

    fun updateMovies(newMovies: List<Movie>) {
        movies = newMovies
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false)
        // In grid use (isHorizontal false), the layout's width is replaced with MATCH_PARENT so
        // the card fills its column; horizontal rows keep the width from item_movie.
        if (!isHorizontal) view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        return MovieViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        holder.bind(movies[position])
    }

    override fun getItemCount(): Int = movies.size

    class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPoster: ImageView = ViewCompat.requireViewById(itemView, R.id.ivMoviePoster)
        private val tvTitle: TextView = ViewCompat.requireViewById(itemView, R.id.tvMovieTitle)

        fun bind(movie: Movie) {
            tvTitle.text = movie.title
            Glide.with(itemView.context)
                .load(movie.poster)
                .centerCrop()
                .into(ivPoster)

            // Set anew on each bind, so a recycled holder opens the movie it shows now and not one
            // it showed before.
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, MovieDetailActivity::class.java)
                intent.putExtra("EXTRA_MOVIE", movie)
                itemView.context.startActivity(intent)
            }
        }
    }
}
