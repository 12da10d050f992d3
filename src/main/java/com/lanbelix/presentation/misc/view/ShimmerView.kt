/*
 * A ShimmerFrameLayout that gets a default shimmer colour as its background.
 */
package com.lanbelix.presentation.misc.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanbelix.R

/**
 * A grey placeholder block that shimmers while its content loads.
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    init {
        // Applied only when no background came from attributes or style, so a layout's own
        // background is kept.
        if (background == null) setBackgroundColor(ContextCompat.getColor(context, R.color.color_shimmer))
    }
}
