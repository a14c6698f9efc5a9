/*
 * Robolectric tests for HomeActivity, ProfileManager's saved avatar, three view bindings inflated
 * on their own, and the account screens. The first test seeds the data from an inline JSON string
 * through useFirestoreData and launches HomeActivity. It then writes more documents through
 * FirebaseFirestore.getInstance and idles the main looper, so that snapshot deliveries run before
 * each assertion. The other tests work on the application context and do not launch HomeActivity.
 */
package com.example.mpflix

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.mpflix.databinding.DialogLogoutConfirmationBinding
import com.example.mpflix.databinding.FragmentDownloadsBinding
import com.example.mpflix.databinding.ItemAvatarBinding
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun bannerAndPostersFollowTheMoviesAndTapsNameTheMovie() {
        // Only "a" has a poster. "b" checks that a movie without one still appears in both the
        // banner and the poster row.
        useFirestoreData("""{"movies": {"a": {"title": "Alpha", "poster": "https://streamapp.example/a.jpg"}, "b": {"title": "Beta"}}}""")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        val banner = activity.findViewById<ViewPager2>(R.id.bannerViewPager)!!
        val posters = activity.findViewById<RecyclerView>(R.id.rvMovies)!!
        assertEquals(2, banner.adapter!!.itemCount)
        assertEquals(listOf("Alpha", "Beta"), texts(posters, R.id.tvMovieTitle))

        // A write after launch. The counts reach 3 only if the screen keeps listening to the
        // movies collection rather than reading it once.
        FirebaseFirestore.getInstance().collection("movies").document("c").set(mapOf("title" to "Gamma"))
        // Lets the posted snapshot delivery and the adapters' rebinding run on the main looper.
        idle(100)
        assertEquals(3, banner.adapter!!.itemCount)
        assertEquals(listOf("Alpha", "Beta", "Gamma"), texts(posters, R.id.tvMovieTitle))

        (withText(banner, "Alpha")!!.parent as View).performClick()
        // The banner toast has its own prefix, which tells it apart from the poster row's
        // "Clicked: " toast below.
        assertEquals("Banner Clicked: Alpha", ShadowToast.getTextOfLatestToast())
        (withText(posters, "Beta")!!.parent as View).performClick()
        assertEquals("Clicked: Beta", ShadowToast.getTextOfLatestToast())

        // After destroy the count must stay at 3 when Delta is written, which shows the listener
        // was removed along with the activity.
        controller.destroy()
        FirebaseFirestore.getInstance().collection("movies").document("d").set(mapOf("title" to "Delta"))
        idle(100)
        assertEquals(3, banner.adapter!!.itemCount)
    }

    @Test
    fun profileManagerSavesLoadsAndFallsBackToTheDefaultAvatar() {
        val context = RuntimeEnvironment.getApplication()
        var shownUri: Uri? = null
        // Overrides setImageURI to record the URI, so the test can check what ProfileManager
        // passed without resolving the content URI.
        val image = object : ImageView(context) {
            override fun setImageURI(uri: Uri?) {
                shownUri = uri
            }
        }
        // With nothing saved, getSavedUriString returns null and loadProfileImage falls back to
        // the avatar1 drawable.
        assertNull(ProfileManager.getSavedUriString(context))
        ProfileManager.loadProfileImage(context, image)
        assertEquals(R.drawable.avatar1, shadowOf(image.drawable).createdFromResId)

        val uri = Uri.parse("content://media/external/images/7")
        ProfileManager.saveProfileUri(context, uri)
        assertEquals(uri.toString(), ProfileManager.getSavedUriString(context))
        ProfileManager.loadProfileImage(context, image)
        assertEquals(uri, shownUri)
    }

    @Test
    fun unusedBindingsInflate() {
        // Wraps the application in the app theme so that theme attributes in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MPflix))
        // The test has no assertions. It passes as long as all three layouts inflate without
        // throwing.
        DialogLogoutConfirmationBinding.inflate(inflater)
        FragmentDownloadsBinding.inflate(inflater)
        ItemAvatarBinding.inflate(inflater)
    }

    @Test
    fun accountScreensCloseAtOnce() {
        val screens = listOf(
            LoginActivity::class.java, ProfileActivity::class.java, EditProfileActivity::class.java,
            ChangePasswordActivity::class.java, ForgotPasswordActivity::class.java
        )
        for (screen in screens) {
            // Only create runs, so each screen must already call finish while it is being created.
            // The simple name labels which screen failed.
            assertTrue(screen.simpleName, Robolectric.buildActivity(screen as Class<out Activity>).create().get().isFinishing)
        }
    }
}
