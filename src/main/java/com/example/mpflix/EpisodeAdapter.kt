/*
 * Shows a fixed list of episodes in a RecyclerView, one row per episode with its title and three
 * buttons. Each button opens its matching link through an ACTION_VIEW intent. It shows a short
 * toast instead when that link is empty or when starting the activity fails.
 */
package com.example.mpflix

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.mpflix.databinding.ItemEpisodeBinding

class EpisodeAdapter(private val episodes: List<Episode>) :
    RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val binding = ItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.bind(episodes[position])
    }

    override fun getItemCount(): Int = episodes.size

    class EpisodeViewHolder(private val binding: ItemEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every rebind, so each listener is replaced and captures the episode now shown,
         * not one left over from a recycled row.
         */
        fun bind(episode: Episode) {
            binding.tvEpisodeTitle.text = episode.title

            binding.btnEpisodeWatch.setOnClickListener {
                if (episode.watchLink.isNotEmpty()) {
                    openUrl(episode.watchLink)
                } else {
                    Toast.makeText(itemView.context, "Link not available", Toast.LENGTH_SHORT).show()
                }
            }

            binding.btnEpisode480p.setOnClickListener {
                if (episode.download_480p.isNotEmpty()) {
                    openUrl(episode.download_480p)
                } else {
                    Toast.makeText(itemView.context, "Link not available", Toast.LENGTH_SHORT).show()
                }
            }

            binding.btnEpisode720p.setOnClickListener {
                if (episode.download_720p.isNotEmpty()) {
                    openUrl(episode.download_720p)
                } else {
                    Toast.makeText(itemView.context, "Link not available", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Any exception from starting the activity becomes a toast rather than a crash, for
         * example when no installed app can handle the URI. Uri.parse does not validate the
         * string, so a malformed non-empty link also ends up here.
         */
        private fun openUrl(url: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                itemView.context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(itemView.context, "Could not open link", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
