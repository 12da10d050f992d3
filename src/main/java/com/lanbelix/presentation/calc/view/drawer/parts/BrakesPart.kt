/*
 * Draws the brake as a caliper outline built from an SVG path string, with a disc rectangle on
 * top. Each shape is filled with the brakes paint and then outlined. The disc's left edge is the
 * larger of two candidate positions, so it never sits left of either candidate.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.graphics.Canvas
import android.graphics.RectF
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.SvgHelper
import com.lanbelix.presentation.calc.view.drawer.utils.displayDensity
import kotlin.math.max

/** Handles drawing of the brakes part. */
class BrakesPart(
    private val paints: Paints,
    oemWd: WheelDrawingDimensions,
    dimensions: WheelDrawingDimensions? = null
) : BaseWheelPart(oemWd, dimensions) {
    
    override fun draw(canvas: Canvas) {
        with(oemDimensions.brakes) {
            // Draw brake caliper
            
            // Calculate helping variables
            val yCenter = (oemDimensions.dim.let { (it.overallHeight * 0.5).minus(it.sidewallHeight) })
            val yInner = yCenter + max(oemDimensions.rim.rimRadius(), 0f) + oemDimensions.rim.halfStrokeWidth()
            val innerRectLeft = (oemDimensions.dim.rimWidth * 0.2 + (yInner - 2 * oemDimensions.unitStroke)) * 0.5
            val innerRectLeft2 = innerRectLeft + ((caliperOffset() - discRadius()) * 0.5f) -
                    2f * oemDimensions.unitStroke + getCenterOffset()
            val innerRectLeft3 = (oemDimensions.dim.let { (it.overallHeight - discRadius()) * 0.5 - it.sidewallHeight })
                        .plus(5 * displayDensity)
                        .plus(getCenterOffset())
            val left = max(innerRectLeft2, innerRectLeft3).toFloat()
            val right = left + discRadius()
            // Top and bottom centre a block 0.7 of the brakes' rimDiameter tall on axleHeight/2.
            val top = (oemDimensions.dim.axleHeight - dim.rimDiameter * 0.7f) * 0.5f
            val bottom = top + dim.rimDiameter * .7f
            
            // The lowercase letters are relative SVG path commands, so each step is an offset from
            // the previous point. The horizontal steps sum to zero: discRadius + 4u, two
            // (caliperOffset − discRadius)/2 runs, and −caliperOffset − 4u. The vertical steps are
            // 0.8, −0.75, −0.5, 0.5, 0.75 and −0.8 times caliperWidth, so they also cancel and the
            // outline ends where it began.
            val path = listOf(
                'm', left - 2f * oemDimensions.unitStroke, top - 2f * oemDimensions.unitStroke,
                'h', discRadius() + 4f * oemDimensions.unitStroke,
                'v', caliperWidth().times(0.8),
                'h', caliperOffset().minus(discRadius()).times(0.5),
                'v', caliperWidth().times(-0.75),
                'l', caliperOffset().times(-0.25), caliperWidth().times(-0.5),
                'h', caliperOffset().times(-0.5).minus(4f * oemDimensions.unitStroke),
                'l', caliperOffset().times(-0.25), caliperWidth().times(0.5),
                'v', caliperWidth().times(0.75),
                'h', caliperOffset().minus(discRadius()).times(0.5),
                'v', caliperWidth().times(-0.8),
            ).joinToString(" ").let {
                SvgHelper.svgToPath(it)
            }

            // The caliper goes down first so the disc rectangle drawn afterwards covers the
            // overlap.
            canvas.drawPath(path, paints.brakesFillPaint)
            canvas.drawPath(path, paints.partsStrokePaint)

            val rect = RectF(left, top, right, bottom)
            canvas.drawRect(rect, paints.brakesFillPaint)
            canvas.drawRect(rect, paints.partsStrokePaint)
        }
    }
}
