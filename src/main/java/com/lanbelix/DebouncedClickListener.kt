/*
 * Drops clicks that arrive less than intervalMillis after the last accepted one, across all
 * listeners sharing one lastClick holder.
 */
package com.lanbelix

import android.view.View

import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClick: Ref.LongRef,
    val intervalMillis: Int,
    val listener: View.OnClickListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // With 500 ms: a click at 1000 passes, 1300 is dropped, 1500 passes.
        if (now - lastClick.element >= intervalMillis) {
            lastClick.element = now
            listener.onClick(v)
        }

    }
}
