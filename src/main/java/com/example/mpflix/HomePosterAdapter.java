/*
 * Fills a horizontal row with movie posters and titles, loading each image through Glide. Each
 * bind also starts preloads for the next few posters. updateMovies replaces the list as a whole,
 * and a null list, in the constructor or in updateMovies, becomes an empty list, so getItemCount
 * and binding never read null. Taps go to an optional click listener.
 */
package com.example.mpflix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public class HomePosterAdapter extends RecyclerView.Adapter<HomePosterAdapter.PosterViewHolder> {

    private List<Movie> movieList;
    private OnMovieClickListener listener;

    public interface OnMovieClickListener {
        void onMovieClick(Movie movie);
    }

    public HomePosterAdapter(List<Movie> movieList, OnMovieClickListener listener) {
        this.movieList = movieList == null ? new ArrayList<>() : movieList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_movie_poster, parent, false);
        return new PosterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        Movie movie = movieList.get(position);

        holder.tvTitle.setText(movie.title);

        // The request shows a thumbnail at a tenth of full size first, and the gray drawable while
        // loading or on failure. It keeps both the original and the transformed image in the disk
        // cache, crossfades over 200 ms and center-crops into the view.
        Glide.with(holder.itemView.getContext())
                .load(movie.poster)
                .thumbnail(0.1f) // Fast tiny image for blur-up effect
                .placeholder(R.drawable.bg_netflix_button_gray)
                .error(R.drawable.bg_netflix_button_gray)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .centerCrop()
                .into(holder.ivPoster);

        // Because this runs on every bind, scrolling keeps starting requests ahead of the visible
        // posters, and the results land in Glide's cache.
        preloadNext(holder, position);

        // The listener is set again on every bind, so a recycled view reports the movie it now
        // shows. If there is no listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMovieClick(movie);
            }
        });
    }

    /**
     * Looks up to three positions ahead and skips any past the end. In a list of 7, binding
     * position 5 preloads only position 6, since 7 and 8 do not exist. The preload requests use
     * the same disk strategy as the main load, so they can serve it later.
     */
    private void preloadNext(PosterViewHolder holder, int position) {
        for (int i = 1; i <= 3; i++) {
            int next = position + i;
            if (next < movieList.size()) {
                Movie nextMovie = movieList.get(next);
                Glide.with(holder.itemView.getContext())
                        .load(nextMovie.poster)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload();
            }
        }
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }

    static class PosterViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPoster;
        TextView tvTitle;

        public PosterViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPoster = itemView.findViewById(R.id.ivMoviePoster);
            tvTitle = itemView.findViewById(R.id.tvMovieTitle);
        }
    }

    /**
     * Replaces the whole list and rebinds every item; passing null empties the row instead of
     * failing.
     */
    public void updateMovies(List<Movie> newMovies) {
        this.movieList = newMovies == null ? new ArrayList<>() : newMovies;
        notifyDataSetChanged();
    }
}
