package com.lanbelix.presentation.calc.view.drawer.parts

import android.graphics.Canvas
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions

/** Base abstract class which defines basic wheel part. */
abstract class BaseWheelPart(
    oemDim: WheelDrawingDimensions,
    val dimensions: WheelDrawingDimensions?
) {
    /**
     * The stock geometry is always present, and every part takes its coordinates from it.
     */
    val oemDimensions: WheelDrawingDimensions = oemDim

    /** Draws the part on given canvas. */
    abstract fun draw(canvas: Canvas)
    
    /**
     * Common function for returning x offset for given dimensions based on stock dimensions
     * and modified dimensions.
     * */
    fun getCenterOffset(): Float =
        dimensions?.let { oemDimensions.dim.sidewallHeight - it.dim.sidewallHeight } ?: 0f
}
