package com.example.mpflix

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.firebase.firestore.DATA_PROPERTY
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Points the Firestore stand-in at a fresh copy of the data, so that no test sees another's writes. */
fun useFirestoreData(json: String = File("stubs/firestore-sample.json").readText()) {
    val file = File.createTempFile("firestore", ".json")
    file.deleteOnExit()
    file.writeText(json)
    System.setProperty(DATA_PROPERTY, file.path)
}

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The texts of the laid-out views with this id under root, in layout order. */
fun texts(root: View, id: Int): List<String> = when {
    root.id == id && root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
    else -> emptyList()
}

fun withText(root: View, text: String): TextView? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
    else -> null
}

/** What Glide was asked to load into this view. */
fun glideModel(view: ImageView) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
    .substringAfter("model=").substringBefore(",")

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The id of the movie that the last started screen was opened with. */
fun openedMovie() = nextStarted()!!.getParcelableExtra("EXTRA_MOVIE", Movie::class.java)!!.movieId

fun clickUp(toolbar: Toolbar) {
    (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
}
