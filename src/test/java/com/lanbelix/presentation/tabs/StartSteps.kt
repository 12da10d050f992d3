/*
 * Steps a test takes through the app under Robolectric, whose main looper runs only when told to.
 * Every step moves the looper clock through idle, so posted work and throttled clicks come due,
 * and await repeats that while other threads finish. Views are found by walking the visible view
 * tree down from the window's decor view, and a click on a text goes to that text's nearest
 * clickable ancestor.
 */
package com.lanbelix.presentation.tabs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.lanbelix.R
import com.lanbelix.presentation.container.AppContainer
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A user's steps through the started app, for the start-driven tests. */
object StartSteps {

    /**
     * setup() takes the activity through create, start and resume, and the idle after it runs the
     * work those steps posted.
     */
    fun start(): Activity = Robolectric.buildActivity(AppContainer::class.java).setup().get().also { idle() }

    /** Runs the main looper [millis] on (ad no-fills, click throttles) and lets other threads' results land. */
    fun idle(millis: Long = 0) {
        // idleFor moves the looper clock and runs every task due by then; the second pass runs
        // what those tasks posted for the new time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [done] holds (results come from OkHttp's, Room's and Rx's threads), then asserts it. */
    fun await(what: String, done: () -> Boolean) {
        // Ten seconds of real time. Each round moves the looper 50 ms and sleeps 20 ms so other
        // threads can post, and the last check fails with [what] if [done] never held.
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle(50)
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    fun nav(activity: Activity): NavController = Navigation.findNavController(activity, R.id.navHost)

    fun destination(activity: Activity) = nav(activity).currentDestination?.id

    /** Clicks [view] past the 500 ms click throttle. */
    fun click(view: View?) {
        idle(600)
        // A null view fails the test here with a NullPointerException instead of being skipped.
        view!!.performClick()
        idle()
    }

    /**
     * Walks depth first over visible views only: a hidden group hides all of its children's texts,
     * and blank texts are dropped.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches any part of a shown text, unlike findText, which needs the whole text to match.
     */
    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** The clickable view around the shown text [text]. */
    fun findText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> clickableAround(root)
        // asSequence stops the walk at the first match in depth-first order.
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { findText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun clickableAround(view: View): View {
        var v: View = view
        // Climbs until it reaches a clickable view; with none, it stops at the topmost View of the
        // tree, and clicking that may do nothing.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** Clicks the shown text [text], looked up after the click throttle (a list may rebind its rows meanwhile). */
    fun clickText(activity: Activity, text: String) {
        idle(600)
        await("shows $text") { findText(activity.window.decorView, text) != null }
        // The view is looked up again after the wait, so the click goes to whatever view shows the
        // text at that moment.
        findText(activity.window.decorView, text)!!.performClick()
        idle()
    }
}
