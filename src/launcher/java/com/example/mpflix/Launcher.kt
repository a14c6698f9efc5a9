package com.example.mpflix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start. Robolectric is the app's host, so this does what a phone's launcher does: it finds the
 * MAIN/LAUNCHER activity in the manifest and starts it, with the Firestore stand-in reading the JSON
 * file that the system property mpflix.firestore.data names. Once the first data has arrived it
 * prints what the screen shows, the visible texts top to bottom, and writes a PNG of the screen.
 */
object Launcher {
    val screenshot = File("target/mpflix-screen.png")

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Screen::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    // JUnit is only the way into Robolectric's sandbox here.
    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    class Screen {
        @Test
        fun launch() {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Snapshots and LiveData arrive through the main looper; a second lets the reveal
            // animations end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val root = activity.window.decorView
            visibleTexts(root).forEach(::println)

            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to ${screenshot.absolutePath}")
        }

        private fun visibleTexts(root: View): List<String> {
            val shown = mutableListOf<Pair<Rect, String>>()
            fun visit(view: View) {
                val rect = Rect()
                if (!view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(rect)) return
                if (view is TextView && view.text.isNotBlank()) shown += rect to view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
            }
            visit(root)
            return shown.sortedWith(compareBy({ it.first.top }, { it.first.left })).map { it.second }
        }
    }
}
