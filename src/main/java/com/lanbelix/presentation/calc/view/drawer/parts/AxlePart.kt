/*
 * Draws the axle as two filled and outlined blocks, a square hub-side rectangle and a rounded
 * rim-side bar, both sized from the stock dimensions and shifted horizontally by getCenterOffset()
 * when modified dimensions are given.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.graphics.Canvas
import android.graphics.RectF
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.displayDensity

/** Unified axle/hub part. */
class AxlePart(
    private val paints: Paints,
    oemWd: WheelDrawingDimensions,
    dimensions: WheelDrawingDimensions? = null
) : BaseWheelPart(oemWd, dimensions) {
    
    /**
     * The hub block is painted first, so the rim-side bar painted after it covers any overlap.
     */
    override fun draw(canvas: Canvas) {
        // Draw hub-side part of axle
        with(oemDimensions.axle) {
            (dim.overallHeight * 0.5f - dim.sidewallHeight + displayDensity * 1f).plus(getCenterOffset()).let { left ->
                val top = (oemDimensions.dim.axleHeight - (rim.rimRadius() * 0.9).toFloat()).times(0.5f)
                val right = left + oemDimensions.dim.bodyHeight
                // The block is 0.9 of the rim radius tall, and top takes half the leftover height,
                // so the block is centred on axleHeight/2; with axleHeight 200 and rimRadius 100
                // it spans 55 to 145.
                val bottom = top + (rim.rimRadius() * 0.9).toFloat()
                RectF(left, top, right, bottom).let { r ->
                    canvas.drawRect(r, paints.hubMountingPadFillPaint)
                    canvas.drawRect(r, paints.partsStrokePaint)
                }
            }
        }
        
        // Draw rim-side part of axle
        with(oemDimensions.rim) {
            (oemDimensions.dim.let { (it.overallHeight * 0.5).minus(it.sidewallHeight) }
                .minus(spokeLength() * 0.75).toFloat())
            .plus(
                getCenterOffset()
            ).let { left ->
                val top = (oemDimensions.dim.axleHeight - oemDimensions.axle.scale.times(50.0).toFloat()).times(0.5f) +
                        oemDimensions.unitStroke
                // The bar starts 0.75 spokeLength left of the hub line and widens by the same
                // amount, so its right edge lands at overallHeight/2 − sidewallHeight + bodyHeight
                // plus the centre offset.
                val right = left + spokeLength() * .75f + oemDimensions.dim.bodyHeight
                // The bar is 50·scale tall less three unit strokes and starts one unit stroke
                // lower; the corner radius is a third of that height.
                val bottom = top + oemDimensions.axle.scale.times(50.0).toFloat() - oemDimensions.unitStroke * 3f
                RectF(left, top, right, bottom).let { r ->
                    canvas.drawRoundRect(r, (bottom - top) / 3f, (bottom - top) / 3f, paints.axleFillPaint)
                    canvas.drawRoundRect(r, (bottom - top) / 3f, (bottom - top) / 3f, paints.partsStrokePaint)
                }
            }
        }
    }
}
