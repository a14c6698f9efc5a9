/*
 * Feeds movies into a list of banner cards, each showing a title and poster and reporting a tap to
 * the supplied listener. The list is held by reference and replaced as a whole by updateMovies.
 * That call makes every card rebind. onBindViewHolder and getItemCount both read the current list,
 * so the positions and the count stay in step.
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

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Not copied and not null-checked: a null list here makes getItemCount throw a
     * NullPointerException.
     */
    private List<Movie> bannerList;
    private OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onBannerClick(Movie movie);
    }

    public BannerAdapter(List<Movie> bannerList, OnBannerClickListener listener) {
        this.bannerList = bannerList;
        this.listener = listener;
    }

    /**
     * No per-item diff is computed, so notifyDataSetChanged redraws every card even if only one
     * movie changed.
     */
    public void updateMovies(List<Movie> newMovies) {
        this.bannerList = newMovies;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        Movie movie = bannerList.get(position);
        holder.bind(movie, listener);
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;
        TextView tvBannerTitle;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.ivBanner);
            tvBannerTitle = itemView.findViewById(R.id.tvBannerTitle);
        }

        /**
         * Glide loads the poster into the image and shows avatar1 until it arrives. The title is
         * set before the load starts, so it appears at once.
         */
        public void bind(Movie movie, OnBannerClickListener listener) {
            tvBannerTitle.setText(movie.title);
            Glide.with(itemView.getContext())
                    .load(movie.poster)
                    .placeholder(R.drawable.avatar1)
                    .into(ivBanner);

            // The listener is set again on every bind, so a recycled card reports the movie it now
            // shows. If there is no listener, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(movie);
                }
            });
        }
    }
}
