/*
 * Shows one movie passed in the launching intent, then keeps the screen in step with that movie's
 * Firestore document while the activity lives. onCreate postpones the shared-element enter
 * transition, hides the text and buttons, reads the movie, binds it and starts a snapshot
 * listener. Each later snapshot is turned into a new Movie and bound again. Binding loads the
 * poster with Glide, and that request's listener, on success or failure, resumes the transition
 * and fades the hidden views in. Button clicks open the chosen link through openUrl, and onDestroy
 * removes the listener.
 */
package com.example.mpflix

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.example.mpflix.databinding.ActivityMovieDetailBinding
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import jp.wasabeef.glide.transformations.BlurTransformation

class MovieDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMovieDetailBinding
    private val db = FirebaseFirestore.getInstance()
    /**
     * Kept so onDestroy can detach the Firestore listener; it stays null when the movie id is
     * empty or no movie arrived.
     */
    private var movieListener: ListenerRegistration? = null
    private val TAG = "MovieDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resumed only from the poster request's callbacks in bindMovieData, so the shared poster
        // has an image before the transition runs.
        supportPostponeEnterTransition()
        
        // Enable Edge-to-Edge (Handles Navigation Bar / Gesture Bar)
        enableEdgeToEdge()
        
        binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Prepare views for animation
        prepareViewsForAnimation()

        // Handle Navigation Bar (Gesture Area) spacing
        val scrollView = binding.detailContent
        // 50dp in pixels, added below the content on top of the system bar inset; for example, a
        // density of 2.0 gives 100px.
        val initialBottomPaddingPx = (50 * resources.displayMetrics.density).toInt()
        
        ViewCompat.setOnApplyWindowInsetsListener(scrollView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This sets all four sides, so any left, top or right padding from the layout is
            // replaced by zero each time insets are applied.
            v.setPadding(0, 0, 0, insets.bottom + initialBottomPaddingPx)
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        // Null when the extra is absent or cannot be read as a Movie, which sends control to the
        // else branch.
        val movie = IntentCompat.getParcelableExtra(intent, "EXTRA_MOVIE", Movie::class.java)
        if (movie != null) {
            // The listener is registered before the first bind, and its first snapshot binds the
            // Firestore copy over the intent copy.
            setupRealTimeUpdates(movie.movieId)
            bindMovieData(movie)
        } else {
            Toast.makeText(this, "Movie data not found", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Setup back button
        binding.btnBack.setOnClickListener {
            supportFinishAfterTransition()
        }
    }

    private fun prepareViewsForAnimation() {
        val views = listOf(
            binding.tvDetailTitle,
            binding.tvDetailMetadata,
            binding.tvDetailLanguage,
            binding.btnDetailWatch,
            binding.tvDetailDesc,
            binding.btnDownload480p,
            binding.btnDownload720p
        )
        // This is the start state that startEntryAnimations animates back from: fully transparent
        // and 40px lower. Both lists hold the same views in the same order.
        views.forEach {
            it.alpha = 0f
            it.translationY = 40f
        }
    }

    private fun startEntryAnimations() {
        val interpolator = FastOutSlowInInterpolator()
        val views = listOf(
            binding.tvDetailTitle,
            binding.tvDetailMetadata,
            binding.tvDetailLanguage,
            binding.btnDetailWatch,
            binding.tvDetailDesc,
            binding.btnDownload480p,
            binding.btnDownload720p
        )
        
        // Each view fades and slides into place over 500ms, staggered by 50ms. The title starts at
        // 150ms and the 720p button, at index 6, starts at 450ms. Later binds call this again when
        // views already sit at alpha 1 and offset 0, so no motion shows.
        views.forEachIndexed { index, view ->
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(500)
                .setStartDelay((150 + (index * 50)).toLong())
                .setInterpolator(interpolator)
                .start()
        }
    }

    private fun setupRealTimeUpdates(movieId: String) {
        // With an empty id no listener is registered, and only the intent copy of the movie is
        // shown.
        if (movieId.isEmpty()) return
        movieListener = db.collection("movies").document(movieId)
            .addSnapshotListener { snapshot, e ->
                if (e != null || snapshot == null || !snapshot.exists()) return@addSnapshotListener
                // Update UI with fresh data if needed
                try {
                    val updatedMovie = Movie().apply {
                        this.movieId = snapshot.id
                        // Each field reads the exact key first, then the same key with a trailing
                        // space, then an empty string, and the result is trimmed. Whether a key is
                        // present decides the choice, not whether its value is blank.
                        title = (snapshot.getString("title") ?: snapshot.getString("title ") ?: "").trim()
                        // The poster also falls back to posterUrl. Each option is trimmed on its
                        // own, so a whitespace-only "poster" value becomes "" and does not fall
                        // through.
                        poster = (snapshot.getString("poster")?.trim() ?: snapshot.getString("poster ")?.trim() ?: snapshot.getString("posterUrl")?.trim() ?: "")
                        description = (snapshot.getString("description") ?: snapshot.getString("description ") ?: "").trim()
                        category = (snapshot.getString("category") ?: snapshot.getString("category ") ?: "").trim()
                        download_480p = (snapshot.getString("download_480p") ?: snapshot.getString("download_480p ") ?: "").trim()
                        download_720p = (snapshot.getString("download_720p") ?: snapshot.getString("download_720p ") ?: "").trim()
                        // The watch link also accepts "watch" and "watch " when neither watchLink
                        // key exists.
                        watchLink = (snapshot.getString("watchLink") ?: snapshot.getString("watchLink ") ?: snapshot.getString("watch") ?: snapshot.getString("watch ") ?: "").trim()
                        language = (snapshot.getString("language") ?: snapshot.getString("language ") ?: "").trim()
                        type = (snapshot.getString("type") ?: snapshot.getString("type ") ?: "").trim()
                        year = (snapshot.getString("year") ?: snapshot.getString("year ") ?: "").trim()
                        duration = (snapshot.getString("duration") ?: snapshot.getString("duration ") ?: "").trim()
                        genre = (snapshot.getString("genre") ?: snapshot.getString("genre ") ?: "").trim()
                    }
                    bindMovieData(updatedMovie)
                } catch (ex: Exception) {
                    // As in MovieViewModel, a field of another type skips this update and is logged.
                    Log.e(TAG, "Error parsing movie update: ${ex.message}")
                }
            }
    }

    private fun bindMovieData(movie: Movie) {
        // Title
        binding.tvDetailTitle.text = movie.title
        
        // Metadata
        val metadataText = StringBuilder()
        // Parts are joined by three spaces, and the final trim drops the trailing gap. For
        // example, year 2020 and genre Drama with no duration give "2020   Drama".
        if (movie.year.isNotEmpty()) metadataText.append(movie.year).append("   ")
        if (movie.genre.isNotEmpty()) metadataText.append(movie.genre).append("   ")
        if (movie.duration.isNotEmpty()) metadataText.append(movie.duration)
        binding.tvDetailMetadata.text = metadataText.toString().trim()

        // Language
        binding.tvDetailLanguage.text = movie.language

        // Layout visibility (always the single movie layout)
        binding.layoutSingleMovie.visibility = View.VISIBLE
        binding.layoutWebSeries.visibility = View.GONE

        // Description
        binding.tvDetailDesc.text = movie.description

        // Actions
        binding.btnDetailWatch.setOnClickListener {
            Log.d(TAG, "Watch button clicked. URL: ${movie.watchLink}")
            // isNotBlank rejects whitespace-only links, so openUrl's own empty check is reached
            // only by direct calls.
            if (movie.watchLink.isNotBlank()) {
                openUrl(movie.watchLink)
            } else {
                Toast.makeText(this, "Watch link not available", Toast.LENGTH_SHORT).show()
            }
        }

        // Every bind sets new click listeners, so clicks always use the links of the most recently
        // bound movie.
        binding.btnDownload480p.setOnClickListener {
            Log.d(TAG, "Download 480p clicked. URL: ${movie.download_480p}")
            if (movie.download_480p.isNotBlank()) {
                openUrl(movie.download_480p)
            } else {
                Toast.makeText(this, "480p download link not available", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnDownload720p.setOnClickListener {
            Log.d(TAG, "Download 720p clicked. URL: ${movie.download_720p}")
            if (movie.download_720p.isNotBlank()) {
                openUrl(movie.download_720p)
            } else {
                Toast.makeText(this, "720p download link not available", Toast.LENGTH_SHORT).show()
            }
        }

        // Background Image (Blur)
        Glide.with(this)
            .load(movie.poster)
            .override(100, 150)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivDetailBlurBackground)

        // Main Poster - Load for transition and call supportStartPostponedEnterTransition
        Glide.with(this)
            .load(movie.poster)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                // Both callbacks return false, so Glide still sets the image or error result on
                // the target. Both also resume the transition, so a failed poster load does not
                // leave the screen postponed and hidden.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    supportStartPostponedEnterTransition()
                    startEntryAnimations()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    supportStartPostponedEnterTransition()
                    startEntryAnimations()
                    return false
                }
            })
            .into(binding.ivDetailPoster)
    }

    private fun openUrl(url: String) {
        var targetUrl = url.trim()
        if (targetUrl.isEmpty()) {
            Toast.makeText(this, "Link is empty", Toast.LENGTH_SHORT).show()
            return
        }

        if (!targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
            targetUrl = "https://$targetUrl"
        }

        try {
            Log.d(TAG, "Opening URL: $targetUrl")
            // startActivity throws when no app can handle the Uri. The catch logs the error and
            // shows its message instead of letting the activity crash.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "Error opening URL", e)
            Toast.makeText(this, "Could not open link: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here stops snapshots from binding data into the views of a destroyed activity.
        movieListener?.remove()
    }
}
