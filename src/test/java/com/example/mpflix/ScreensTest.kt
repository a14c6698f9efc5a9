/*
 * Robolectric tests of the static screens: About, Terms, Privacy Policy and WebViewActivity. open
 * sets the intent's component to the screen class and runs setup. upGoesBack taps the toolbar's
 * navigation button through clickUp and checks that the screen then finishes.
 */
package com.example.mpflix

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private fun <T : AppCompatActivity> open(screen: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()

    private fun AppCompatActivity.upGoesBack() {
        clickUp(findViewById<Toolbar>(R.id.toolbar)!!)
        assertTrue(isFinishing)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheWebsite() {
        val about = open(AboutActivity::class.java)
        assertEquals("Version 1.0.0", about.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
        about.findViewById<TextView>(R.id.tvWebsite)!!.performClick()
        val browser = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://streamapp.example", browser.dataString)
        about.upGoesBack()
    }

    @Test
    fun termsAndPrivacyPolicyShowTheirPagesUnderTheirTitles() {
        // Both screens hold their page in a WebView with the webViewTerms id, and each page must
        // carry its title as an h1.
        for ((screen, title) in listOf(TermsActivity::class.java to "Terms & Conditions", PrivacyPolicyActivity::class.java to "Privacy Policy")) {
            val activity = open(screen)
            assertEquals(title, activity.supportActionBar!!.title)
            // The page is loaded as data with a base URL rather than fetched, so the shadow's
            // record of that last call holds its HTML.
            val page = shadowOf(activity.findViewById<WebView>(R.id.webViewTerms)!!).lastLoadDataWithBaseURL
            assertTrue(page.data.contains("<h1>$title</h1>"))
            activity.upGoesBack()
        }
    }

    @Test
    fun webViewShowsItsPageWithProgressAndStepsBackThroughHistory() {
        val url = "https://streamapp.example/help"
        val activity = open(WebViewActivity::class.java, Intent().putExtra("url", url).putExtra("title", "Help"))
        assertEquals("Help", activity.supportActionBar!!.title)
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val shadowWebView = shadowOf(webView)
        assertEquals(url, shadowWebView.lastLoadedUrl)

        val progress = activity.findViewById<View>(R.id.progressBar)!!
        // The client's callbacks are called by hand, because Robolectric's WebView loads nothing
        // by itself.
        shadowWebView.webViewClient.onPageStarted(webView, url, null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowWebView.webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, progress.visibility)

        // While there is history, back calls goBack once and the screen stays open. Once there is
        // none, up finishes the screen.
        shadowWebView.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowWebView.goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowWebView.setCanGoBack(false)
        activity.upGoesBack()
    }
}
