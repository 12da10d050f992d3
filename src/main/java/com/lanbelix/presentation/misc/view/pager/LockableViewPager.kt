/*
 * ViewPager subclass whose touch interception and touch handling both pass straight to ViewPager.
 * Its only constructor takes a Context and is protected.
 */
package com.lanbelix.presentation.misc.view.pager

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager protected constructor(context: Context) : ViewPager(context) {
    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(event)
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }
}
