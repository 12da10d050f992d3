/*
 * Small extensions on View and EditText that set visibility with or without a fade, filter rapid
 * clicks through DebouncedClickListener, and catch double taps without taking other touches from
 * the view.
 */
package com.lanbelix.presentation.misc.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.lanbelix.DebouncedClickListener
import com.lanbelix.misc.SimpleTextChangedListener
import kotlin.jvm.internal.Ref

/**
 * Clicks closer together than this are dropped by [setOnThrottledClickListener].
 */
private const val THROTTLE_INTERVAL_MILLIS = 500

private const val FADE_DURATION_MILLIS = 200L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(isVisible: Boolean) {
    if (isVisible) show() else hide()
}

/**
 * Fades the view in or out; it ends VISIBLE or GONE as [setVisible] would leave it.
 */
fun View.setVisibleWithFade(isVisible: Boolean) {
    // Cancelling first stops a running fade-out, whose end action would otherwise hide a view just
    // asked to show.
    animate().cancel()
    if (isVisible) {
        if (visibility != View.VISIBLE) alpha = 0f
        show()
        animate().alpha(1f).setDuration(FADE_DURATION_MILLIS).setListener(null)
    } else if (visibility == View.VISIBLE) {
        animate().alpha(0f).setDuration(FADE_DURATION_MILLIS).withEndAction {
            hide()
            // Alpha goes back to 1 after hiding, so a later plain show() makes the view fully
            // opaque.
            alpha = 1f
        }
    }
}

fun View.setOnThrottledClickListener(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(Ref.LongRef(), THROTTLE_INTERVAL_MILLIS) { action(it) })
}

/**
 * Without the JvmName, this function and the extension would compile to the same JVM signature.
 */
@JvmName("setOnThrottledClickListenerOf")
fun setOnThrottledClickListener(view: View, action: (View) -> Unit) = view.setOnThrottledClickListener(action)

/**
 * Runs [action] on a double tap on the view; other touches are left to the view.
 */
fun View.doubleTap(action: () -> Unit) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown keeps the detector receiving the rest of the gesture, which
        // double taps need.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            action()
            return true
        }
    })
    // or does not short-circuit, so the view's own onTouchEvent also runs for every event.
    setOnTouchListener { _, event -> detector.onTouchEvent(event) or onTouchEvent(event) }
}

fun EditText.addSimpleTextChangeListener(onTextChanged: (String) -> Unit) {
    addTextChangedListener(SimpleTextChangedListener(onTextChanged))
}
