/*
 * Draws two dashed centre lines that cross at (overallHeight/2, axleHeight/2), each running past
 * the drawing by a margin proportional to axleHeight/scale.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.graphics.Canvas
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions

/** Grouped drawing of all dashed lines. */
class DashedLinesPart(
    private val wd: WheelDrawingDimensions,
    private val paints: Paints
) : BaseWheelPart(wd, null) {

    override fun draw(canvas: Canvas) {
        with(wd.dim) {
            // Draw two dashed auxiliary center lines.
            val alpha = (axleHeight / scale).toDouble() * 8.0 / 100.0
            (overallHeight.div(2f)).let { x ->
                canvas.drawLine(
                    x, -alpha.toFloat(), x, axleHeight + alpha.toFloat(),
                    paints.dashedAuxiliaryLinesPaint
                )
            }
            (axleHeight.div(2f)).let { y ->
                val alpha = (axleHeight / scale).toDouble() * 20.0 / 100.0
                // The inner alpha shadows the outer one, so the horizontal line overshoots by 20%
                // of axleHeight/scale, against 8% for the vertical line; with axleHeight/scale at
                // 100 that is 20 versus 8.
                canvas.drawLine(
                    -alpha.toFloat(), y, rimWidth + alpha.toFloat(), y,
                    paints.dashedAuxiliaryLinesPaint
                )
            }
        }
    }
}
