package com.lanbelix.presentation.calc.view.drawer.utils

import android.content.Context
import androidx.annotation.DimenRes

/** Pixels of one density-independent pixel on this display (the drawing's unit for strokes and gaps). */
val densityPx: Float
    get() = displayDensity

/** A dimension resource in pixels, as [getDimension]. */
fun Context.getDimension2(@DimenRes resourceId: Int): Float = getDimension(resourceId)
