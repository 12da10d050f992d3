/*
 * Changes the given LayerDrawable in place, so every view drawing that same instance sees the new
 * inset.
 */
package com.lanbelix

import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Drawable helpers shared by the bottom sheets.
 */
object DrawableHelper {

    /**
     * Pushes the second layer (the navigation bar background) down by [inset] pixels, so it only
     * shows below a window of that height while the first layer fills the rest.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun setLayerInset(layerDrawable: LayerDrawable, inset: Int) {
        // Layer indices start at 0, so 1 is the second layer; an inset of 600 starts it 600 px
        // below the top.
        layerDrawable.setLayerInsetTop(1, inset)
    }
}
