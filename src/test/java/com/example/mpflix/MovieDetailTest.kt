/*
 * Robolectric tests of MovieDetailActivity and EpisodeAdapter. open builds the screen from an
 * intent that carries a Movie under EXTRA_MOVIE, or no extra at all, and runs it through setup.
 * text reads a TextView by id, and opened joins the next started intent's action and data so that
 * link clicks compare as a single string. Most tests use dune, which has no movieId. One test
 * gives it a known id to show that the screen then follows that Firestore document.
 */
package com.example.mpflix

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MovieDetailTest {
    @Before
    fun data() = useFirestoreData()

    private fun open(movie: Movie?): MovieDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity::class.java)
        // A null movie leaves the extra out entirely, which is the case that
        // withoutAMovieItSaysSoAndCloses checks.
        if (movie != null) intent.putExtra("EXTRA_MOVIE", movie)
        return Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
    }

    private fun MovieDetailActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * nextStarted takes the next intent off the queue of started activities, so each call sees a
     * new intent or null.
     */
    private fun opened() = nextStarted()!!.let { it.action + " " + it.dataString }

    /**
     * download_720p is not given, and the link test expects the 720p button to report that no link
     * is available.
     */
    private val dune = Movie(
        title = "Dune", poster = "https://streamapp.example/posters/dune.jpg", description = "Spice.",
        language = "English", year = "2021", genre = "Sci-Fi", watchLink = "streamapp.example/watch/dune",
        download_480p = "http://streamapp.example/dune-480p"
    )

    @Test
    fun showsTheMovieItWasOpenedWith() {
        val activity = open(dune)
        assertEquals("Dune", activity.text(R.id.tvDetailTitle))
        // Year and genre are joined by three spaces. No runtime follows because dune sets none.
        assertEquals("2021   Sci-Fi", activity.text(R.id.tvDetailMetadata))
        assertEquals("English", activity.text(R.id.tvDetailLanguage))
        assertEquals("Spice.", activity.text(R.id.tvDetailDesc))
        assertEquals(dune.poster, glideModel(activity.findViewById(R.id.ivDetailPoster)!!))
    }

    @Test
    fun linksOpenInABrowserWithHttpsAddedAndEmptyOnesSaySo() {
        val activity = open(dune)
        activity.findViewById<Button>(R.id.btnDetailWatch)!!.performClick()
        assertEquals("android.intent.action.VIEW https://streamapp.example/watch/dune", opened())
        activity.findViewById<Button>(R.id.btnDownload480p)!!.performClick()
        assertEquals("android.intent.action.VIEW http://streamapp.example/dune-480p", opened())
        activity.findViewById<Button>(R.id.btnDownload720p)!!.performClick()
        // A missing link starts no intent; a toast explains instead.
        assertEquals(null, nextStarted())
        assertEquals("720p download link not available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChangeToTheMoviesDocumentShowsOnTheOpenScreen() {
        // With a movieId set, the screen shows the document's fields in place of the ones it was
        // passed.
        val activity = open(dune.copy(movieId = "kgf-2"))
        assertEquals("KGF Chapter 2", activity.text(R.id.tvDetailTitle))

        FirebaseFirestore.getInstance().collection("movies").document("kgf-2").set(
            mapOf("title " to " KGF 3 ", "posterUrl" to "https://streamapp.example/posters/kgf-3.jpg", "watch" to "w.example/kgf-3")
        )
        idle()
        assertEquals("KGF 3", activity.text(R.id.tvDetailTitle))
        // The rewritten document has no language, so the old value is cleared rather than kept.
        assertEquals("", activity.text(R.id.tvDetailLanguage))
        assertEquals("https://streamapp.example/posters/kgf-3.jpg", glideModel(activity.findViewById(R.id.ivDetailPoster)!!))
        activity.findViewById<Button>(R.id.btnDetailWatch)!!.performClick()
        assertEquals("android.intent.action.VIEW https://w.example/kgf-3", opened())
    }

    @Test
    fun withoutAMovieItSaysSoAndCloses() {
        val activity = open(null)
        assertEquals("Movie data not found", ShadowToast.getTextOfLatestToast())
        // The toast is shown and finish is called during setup, before any view is used.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backCloses() {
        val activity = open(dune)
        activity.findViewById<Button>(R.id.btnBack)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun episodeButtonsOpenTheirLinksOrSayNoneIsAvailable() {
        // A plain Activity gives the adapter a context, and a FrameLayout built on it serves as
        // the parent for onCreateViewHolder.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The empty fourth argument is the link that the 480p button uses, so that button reports
        // that none is available.
        val adapter = EpisodeAdapter(listOf(Episode("Episode 1", "45m", "https://w.example/1", "", "https://d.example/1-720p")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        val row = holder.itemView
        assertEquals("Episode 1", row.findViewById<TextView>(R.id.tvEpisodeTitle)!!.text.toString())
        row.findViewById<Button>(R.id.btnEpisodeWatch)!!.performClick()
        assertEquals("android.intent.action.VIEW https://w.example/1", opened())
        row.findViewById<Button>(R.id.btnEpisode720p)!!.performClick()
        assertEquals("android.intent.action.VIEW https://d.example/1-720p", opened())
        row.findViewById<Button>(R.id.btnEpisode480p)!!.performClick()
        // Episode rows use a shorter message than the movie buttons do.
        assertEquals("Link not available", ShadowToast.getTextOfLatestToast())
    }
}
