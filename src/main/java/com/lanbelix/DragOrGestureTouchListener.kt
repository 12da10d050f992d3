/*
 * Forwards each touch to a DragStartHelper when kind is 0 and to a GestureDetector otherwise,
 * returning that handler's result as whether the event was consumed.
 */
package com.lanbelix

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.DragStartHelper

class DragOrGestureTouchListener(val helper: Any, val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> (helper as DragStartHelper).onTouch(v, event)
            else -> (helper as GestureDetector).onTouchEvent(event)
        }
    }
}
