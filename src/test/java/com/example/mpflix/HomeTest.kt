/*
 * Robolectric tests of MainActivity's home tab: the featured carousel, the category sections, the
 * loading and error states, the top bar, and navigation to details. Each test launches
 * MainActivity on a fresh copy of the sample data. It advances time with idle so that posted
 * deliveries, the auto-advance timer and animations run. The page helpers reach the carousel page
 * on screen through the RecyclerView that ViewPager2 holds as its first child.
 */
package com.example.mpflix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.DATA_PROPERTY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun data() = useFirestoreData()

    /**
     * setup runs create, start, resume and visible, so the screen is fully shown when this
     * returns.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.pager() = findViewById<ViewPager2>(R.id.viewPagerFeatured)!!

    private fun MainActivity.page(): FeaturedAdapter.FeaturedViewHolder {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder at
        // currentItem is the page on screen.
        val pages = pager().getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(pager().currentItem) as FeaturedAdapter.FeaturedViewHolder
    }

    /**
     * Title, metadata and language of the current page as plain strings, so they can be compared
     * as one list.
     */
    private fun MainActivity.pageTexts() = page().binding.let {
        listOf(it.tvFeaturedTitle.text, it.tvFeaturedMetadata.text, it.tvFeaturedLanguage.text).map(CharSequence::toString)
    }

    @Test
    fun carouselShowsFirstThreeFilteredMoviesAndAdvancesEverySixSecondsWrappingAround() {
        val activity = launch()
        // Three pages: the carousel keeps only the first three of the filtered movies.
        assertEquals(3, activity.pager().adapter!!.itemCount)
        assertEquals(listOf("KGF Chapter 2", "2022   Action   2h 48m", "Kannada"), activity.pageTexts())
        // At 5.9 s the page has not moved yet. The next 100 ms crosses 6 s and advances the
        // carousel to page 1.
        idle(5_900)
        assertEquals(0, activity.pager().currentItem)
        idle(100)
        assertEquals(listOf("The Family Man", "2019   Drama   2 seasons", "Tamil"), activity.pageTexts())
        idle(6_000)
        assertEquals("Kantara", activity.pageTexts()[0])
        // Advances happen at 6, 12 and 18 s. With three pages, the third advance goes from page 2
        // back to page 0.
        idle(6_000)
        assertEquals(0, activity.pager().currentItem)

        // Holds the pager that was on screen before the switch, so the check below reads that view
        // even if home is rebuilt.
        val hidden = activity.pager()
        activity.setSelectedTab(R.id.navigation_search)
        // While another tab is selected, the timer must not advance the hidden pager.
        idle(6_000)
        assertEquals(0, hidden.currentItem)
        activity.setSelectedTab(R.id.navigation_home)
        // After returning home, the pager must show exactly one advance within 6.3 s. The extra
        // 300 ms leaves room for the tab switch before the 6 s timer fires.
        idle(6_300)
        assertEquals(1, activity.pager().currentItem)
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun sectionsListKannadaMoviesAndWebSeries() {
        val sections = launch().findViewById<RecyclerView>(R.id.rvMainSections)!!
        assertEquals(listOf("Kannada Movies", "Web Series"), texts(sections, R.id.tvSectionTitle))
        // Titles come section by section, with each section's movies listed in turn.
        assertEquals(listOf("KGF Chapter 2", "Kantara", "The Family Man", "Kota Factory"), texts(sections, R.id.tvMovieTitle))
    }

    @Test
    fun skeletonShowsWhileLoadingWithNothingShown() {
        // Only create and start run, and the looper is not idled, so no data has arrived yet.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.skeletonLayout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvMainSections)!!.visibility)
        controller.resume()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.skeletonLayout)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvMainSections)!!.visibility)
    }

    @Test
    fun firestoreErrorShowsItsMessageAndEndsLoading() {
        // The named file does not exist, so loading the data fails and every listener receives
        // that error.
        System.setProperty(DATA_PROPERTY, "missing.json")
        val activity = launch()
        // Only the prefix of the message is fixed. The rest carries the text of the underlying
        // exception.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to get documents from server"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.skeletonLayout)!!.visibility)
    }

    @Test
    fun firstPageShowsTheBannerImageAndOthersTheirPosters() {
        val activity = launch()
        // Page 0 loads the separate banner image, while the other pages load their posters.
        // glideModel reads back what Glide was asked to load.
        assertEquals("https://streamapp.example/banners/main.jpg", glideModel(activity.page().binding.ivFeatured))
        // false skips the smooth scroll, so a single idle is enough for page 1 to bind.
        activity.pager().setCurrentItem(1, false)
        idle()
        assertEquals("https://streamapp.example/posters/family-man.jpg", glideModel(activity.page().binding.ivFeatured))
    }

    @Test
    fun seeAllSelectsCategoriesAndTheLogoSelectsHome() {
        val activity = launch()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        // Brings the second section into view before its See All link is clicked.
        activity.findViewById<RecyclerView>(R.id.rvMainSections)!!.scrollToPosition(1)
        idle(100)
        activity.findViewById<TextView>(R.id.tvSeeAll)!!.performClick()
        // 300 ms lets the fragment transaction and the bottom navigation update finish.
        idle(300)
        assertEquals(R.id.navigation_categories, navigation.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CategoriesFragment)

        // The logo brings the user back to the home tab from another tab.
        activity.findViewById<TextView>(R.id.tvLogoText)!!.performClick()
        idle(300)
        assertEquals(R.id.navigation_home, navigation.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment)
    }

    @Test
    fun topBarHidesOnOtherTabsAndWhenScrollingDown() {
        val activity = launch()
        val topBar = activity.findViewById<View>(R.id.homeTopBarContainer)!!
        activity.setSelectedTab(R.id.navigation_search)
        idle(300)
        assertEquals(View.GONE, topBar.visibility)
        activity.setSelectedTab(R.id.navigation_home)
        idle(300)
        assertEquals(View.VISIBLE, topBar.visibility)
        // Returning home restores full opacity as well as visibility.
        assertEquals(1f, topBar.alpha)

        val sections = activity.findViewById<RecyclerView>(R.id.rvMainSections)!!
        // A 200 px downward scroll hides the bar by moving it up by its full height.
        sections.scrollBy(0, 200)
        idle(400)
        assertEquals(-topBar.height.toFloat(), topBar.translationY)
        // Scrolling back up only 5 px leaves the bar hidden, so small upward scrolls do not reveal
        // it.
        sections.scrollBy(0, -5)
        idle(400)
        assertEquals(-topBar.height.toFloat(), topBar.translationY)
        // A 100 px scroll up brings the bar fully back to 0.
        sections.scrollBy(0, -100)
        idle(400)
        assertEquals(0f, topBar.translationY)
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun tappingAFeaturedOrASectionMovieOpensItsDetails() {
        val activity = launch()
        // Clicking the root of the featured page opens the details of the first carousel movie.
        activity.page().binding.root.performClick()
        assertEquals("kgf-2", openedMovie())

        val sections = activity.findViewById<RecyclerView>(R.id.rvMainSections)!!
        (withText(sections, "The Family Man")!!.parent as View).performClick()
        // Checks the started intent directly: both its target screen and the Movie parcelable it
        // carries under EXTRA_MOVIE.
        val opened = nextStarted()!!
        assertEquals(MovieDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("family-man", opened.getParcelableExtra("EXTRA_MOVIE", Movie::class.java)!!.movieId)
    }
}
