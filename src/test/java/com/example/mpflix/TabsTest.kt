/*
 * Robolectric tests of MainActivity's other tabs: categories, search, how-to and profile. open
 * launches the activity fully and then switches tab. openWhileLoading switches tab before resume,
 * checks that the progress bar shows before data arrives and hides once it has, and returns the
 * activity. Each test starts from a fresh copy of the sample data and checks results through the
 * texts, withText and openedMovie helpers.
 */
package com.example.mpflix

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    @Before
    fun data() = useFirestoreData()

    private fun open(tab: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.setSelectedTab(tab)
        // 300 ms lets the tab's fragment transaction and views settle.
        idle(300)
    }

    /** Opens the tab before the first movies have arrived: the progress bar shows until they have. */
    private fun openWhileLoading(tab: Int): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        activity.setSelectedTab(tab)
        // Adds the tab's fragment right away, so its progress bar exists while no data has been
        // delivered yet.
        activity.supportFragmentManager.executePendingTransactions()
        val progress = activity.findViewById<View>(R.id.progressBar)!!
        assertEquals(View.VISIBLE, progress.visibility)
        // visible attaches the window so the lists lay out, and idle then delivers the data.
        controller.resume().visible()
        idle(300)
        assertEquals(View.GONE, progress.visibility)
        return activity
    }

    @Test
    fun categoriesShowATabPerCategoryWithItsMoviesInAGrid() {
        val activity = openWhileLoading(R.id.navigation_categories)

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutCategories)!!
        // Four tabs, one per category, in this order.
        assertEquals(
            listOf("Hindi Movies", "Kannada Movies", "Web Series", "Drama"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        tabs.getTabAt(1)!!.select()
        // A full second lets the tab selection scroll ViewPager2 to page 1 and bind it.
        idle(1_000)
        val pages = activity.findViewById<ViewPager2>(R.id.viewPagerCategories)!!.getChildAt(0) as RecyclerView
        // The holder at position 1 is the Kannada page, and texts then reads only that page.
        val page = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("Kannada Movies"), texts(page, R.id.tvCategoryTitle))
        assertEquals(listOf("KGF Chapter 2", "Kantara"), texts(page, R.id.tvMovieTitle))

        (withText(page, "Kantara")!!.parent as View).performClick()
        assertEquals("kantara", openedMovie())
    }

    @Test
    fun searchListsTitlesContainingTheTextIgnoringCase() {
        val activity = openWhileLoading(R.id.navigation_search)

        val search = activity.findViewById<EditText>(R.id.etSearch)!!
        val results = activity.findViewById<RecyclerView>(R.id.rvSearchResults)!!
        val noResults = activity.findViewById<TextView>(R.id.tvNoResults)!!
        // "AN" matches the lowercase "an" in Pathaan, The Family Man and Kantara, so the match
        // ignores case.
        search.setText("AN")
        // 100 ms gives the filtering and the list update time to run.
        idle(100)
        assertEquals(listOf("Pathaan", "The Family Man", "Kantara"), texts(results, R.id.tvMovieTitle))
        assertEquals(View.GONE, noResults.visibility)

        search.setText("zzz")
        idle(100)
        assertEquals(emptyList<String>(), texts(results, R.id.tvMovieTitle))
        assertEquals(View.VISIBLE, noResults.visibility)

        // Blank input clears the results and also hides the no-results text, unlike a query that
        // matches nothing.
        search.setText(" ")
        idle(100)
        assertEquals(emptyList<String>(), texts(results, R.id.tvMovieTitle))
        assertEquals(View.GONE, noResults.visibility)

        search.setText("kota")
        idle(100)
        (withText(results, "Kota Factory")!!.parent as View).performClick()
        assertEquals("kota-factory", openedMovie())
    }

    @Test
    fun howToLoadsTheVideoPageWithJavaScript() {
        val webView = open(R.id.navigation_how_to).findViewById<WebView>(R.id.webView)!!
        assertEquals("https://streamapp.example/how-to-download", shadowOf(webView).lastLoadedUrl)
        // JavaScript must be enabled for the video page.
        assertTrue(webView.settings.javaScriptEnabled)
    }

    @Test
    fun profileShowsTheVersionAndLeadsToItsScreensAndSharing() {
        val activity = open(R.id.navigation_profile)
        assertEquals("Version 1.0.0", activity.findViewById<TextView>(R.id.tvAppVersion)!!.text.toString())

        val screens = mapOf(
            R.id.btnAbout to AboutActivity::class.java,
            R.id.btnPrivacyPolicy to PrivacyPolicyActivity::class.java,
            R.id.btnTerms to TermsActivity::class.java
        )
        for ((button, screen) in screens) {
            // Each button must start its own screen. nextStarted consumes the intent, so the next
            // check sees only the next one.
            activity.findViewById<View>(button)!!.performClick()
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }

        activity.findViewById<View>(R.id.btnShareApp)!!.performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent under EXTRA_INTENT, and the shared text is the
        // share_app_text string.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
