/*
 * Wraps an AppContainer that setup() has already started. waitUntil and settle move the paused
 * main looper, and fragments flattens the whole fragment tree for screen and the failure messages.
 * tap, tapText, row and tapRow build on those calls to find and click views the way a user would.
 */
package com.lanbelix.presentation.tabs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelix.presentation.container.AppContainer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the started app as a user does: waits, finds the shown screen, taps views and list rows. */
class StartedApp(val activity: AppContainer) {

    /** Runs the main looper (moving its clock, so the ad stand-in's no-fill comes) until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        // Thirty seconds of real time, with each round moving the looper clock 50 ms. On timeout
        // the message names the fragments that are resumed, to show which screen the app is on.
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        if (!done()) fail("Not reached; resumed: " + fragments().filter { it.isResumed }.map { it.javaClass.simpleName })
    }

    /**
     * Checks no condition: 20 rounds of 60 ms move the looper clock 1200 ms in all, with about 200
     * ms of real sleep for other threads.
     */
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            Thread.sleep(10)
        }
    }

    /**
     * Parents come before their children, depth first, and only added fragments are kept; screen
     * relies on this order when it takes the last match.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.filter { it.isAdded }.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun fragments(): List<Fragment> = all(activity.supportFragmentManager)

    /** Waits until a fragment of type [T] has its view, and returns it. */
    inline fun <reified T : Fragment> screen(): T {
        // Waits for a resumed match with a view, but returns the last match with a view in tree
        // order, which is the most deeply nested one.
        waitUntil { fragments().any { it is T && it.view != null && it.isResumed } }
        return fragments().last { it is T && it.view != null } as T
    }

    /** Taps [view] after the throttle interval has passed, then lets the app answer. */
    fun tap(view: View) {
        // No looper time passes before this click; what spaces two taps apart on the looper clock
        // is the 1200 ms that the previous tap's settle moved.
        Thread.sleep(5)
        view.performClick()
        settle()
    }

    fun texts(view: View): List<String> = StartSteps.texts(view)

    /** Taps the first view under [root] whose text is [text] (or its nearest clickable parent). */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // fail throws, so a missing text ends the test and lists the visible texts under [root].
        var v: View = find(root) ?: return fail("No \"$text\" in " + texts(root))
        // Climbs to the nearest clickable ancestor; with none, it taps the topmost View.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        tap(v)
    }

    /** Lays [recycler] out at row [position] and returns that row's view. */
    fun row(recycler: RecyclerView, position: Int): View {
        // scrollToPosition only records the target. Measuring at no less than 1080×1800 px and
        // laying out makes the layout manager bind rows around it, even when the recycler was
        // never given a size. For example, a width of 0 is measured as 1080.
        recycler.scrollToPosition(position)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(maxOf(recycler.width, 1080), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(maxOf(recycler.height, 1800), View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, recycler.measuredWidth, recycler.measuredHeight)
        // A row still not bound after layout ends the test with an IllegalStateException.
        return recycler.findViewHolderForAdapterPosition(position)?.itemView ?: error("row $position not laid out")
    }

    /** Taps the first row of [recycler] that shows [text]. */
    fun tapRow(recycler: RecyclerView, text: String) {
        waitUntil { (recycler.adapter?.itemCount ?: 0) > 0 }
        // The item count is read once, and each row is laid out in turn. The text must equal one
        // of the row's visible texts exactly, and only the first such row is tapped.
        for (i in 0 until recycler.adapter!!.itemCount) {
            val row = row(recycler, i)
            if (texts(row).any { it == text }) return tap(row)
        }
        fail("No row \"$text\"")
    }
}
