/*
 * Draws a wheel-well fender outline onto a canvas. It builds an SVG path string from the OEM
 * dimensions, converts it with SvgHelper.svgToPath and paints it. Position and shape come only
 * from the OEM dimensions. The custom dimensions, or oemDimensions when none are given, only
 * choose between the normal and the emphasized paint.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.graphics.Canvas
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.SvgHelper
import kotlin.math.max

class FenderPart(
    private val paints: Paints,
    oemWd: WheelDrawingDimensions,
    dimensions: WheelDrawingDimensions? = null
) : BaseWheelPart(oemWd, dimensions) {
    /**
     * Kept as a property because oemWd is a plain constructor parameter and would not otherwise be
     * reachable in draw.
     */
    private val oemDrawingDimensions = oemWd

    override fun draw(canvas: Canvas) {
        // Negated and clamped at zero: a vertical offset of 3 gives 0, while -3 gives 3.
        val wheelFenderBr = max(-oemDrawingDimensions.tire.verticalOffset(), 0.0f)
        val fenderRightX = oemDrawingDimensions.let {
            // Moves left by the scaled fender clearance, then shifts by getCenterOffset(); for
            // example, 4 - 2 * 1.5 + 10 = 11.
            wheelFenderBr - it.custom.suspensionParams.fenderClearanceRaw * it.custom.scale + getCenterOffset()
        }
        // The scaled wheel-well clearance is negated, so the path starts above y = 0 on the
        // canvas, where y grows downward.
        val fenderY = oemDrawingDimensions.let { -(it.custom.suspensionParams.wheelWellsClearanceRaw * it.custom.scale) }

        // Fender outline as SVG path commands, always built from the OEM dimensions
        val path = listOf<Any>(
            'm', fenderRightX, fenderY,
            "l ${-(oemDrawingDimensions.fender.viewWidthPx * 0.009f)},0",
            "q ${-(oemDrawingDimensions.fender.fenderOffset() * 0.1f) * 2.0f},0",
            -(oemDrawingDimensions.fender.fenderOffset() * 0.1f), // x
            -(oemDrawingDimensions.fender.fenderOffset() * 0.1f) * 2.0f, // y
            "l ${oemDrawingDimensions.fender.viewWidthPx * 0.033f - oemDrawingDimensions.fender.fenderOffset() * 0.4f}",
            oemDrawingDimensions.fender.fenderOffset() * 0.4f + -oemDrawingDimensions.fender.fenderOffset(),
            "q ${oemDrawingDimensions.fender.viewWidthPx * 0.033f - oemDrawingDimensions.fender.fenderOffset() * 0.4f * 0.5f},${-oemDrawingDimensions.fender.fenderOffset()}",
            oemDrawingDimensions.fender.fenderOffset() * 0.4f + oemDrawingDimensions.fender.viewWidthPx * 0.033f, // x
            -oemDrawingDimensions.fender.fenderOffset(), // y
            'h',
            oemDrawingDimensions.dim.overallHeight
        )
        val path1 = SvgHelper.svgToPath(path.joinToString(separator = " "))

        val dims = (dimensions ?: oemDimensions)

        // Uses the emphasized paint only when both custom clearances are under their limits:
        // fender clearance under 5 and wheel-well clearance under 10. Either one at or above its
        // limit gives the normal paint.
        canvas.drawPath(
            path1,
            if (dims.custom.suspensionParams.fenderClearanceRaw < 5.0
                && dims.custom.suspensionParams.wheelWellsClearanceRaw < 10.0
            ) paints.fenderPaintEmphasize else paints.fenderPaint
        )
    }
}
