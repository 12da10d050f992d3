/*
 * Draws a straight line with a closed triangular head at its end, and optionally a second head at
 * its start. The head direction comes from atan2 of the line. Each head's two corners sit
 * arrowLength back along the shaft at ±ARROWHEAD_ANGLE/2. Leg length is read from a dimension
 * resource, so it is in pixels.
 */
package com.lanbelix.presentation.calc.view.drawer.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.lanbelix.R
import com.lanbelix.presentation.misc.floatToDouble
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object ArrowsUtils {

    fun drawArrows(context: Context, canvas: Canvas, x: Float, y: Float, x1: Float, y1: Float, isOneway: Boolean, paint: Paint) {
        val startX = x.toDouble();
        val startY = y.toDouble();
        val endX = x1.toDouble();
        val endY = y1.toDouble();
        // This is the shaft direction in radians, measured from the start point towards the end
        // point.
        val aling = atan2(y1.floatToDouble() - startY, x1.floatToDouble() - startX).toFloat()
        canvas.drawLine(x, y, x1, y1, paint)
        val arrowLength: Float = context.getDimension(R.dimen.calc_arrows_legs_length)
        val arrowPath = Path()
        // EVEN_ODD only matters for self-crossing paths; each head here is a simple triangle.
        arrowPath.fillType = Path.FillType.EVEN_ODD
        arrowPath.moveTo(x1, y1)
        // Corners are placed behind the end point. For a rightward line (angle 0) they fall at (x1
        // - 0.94L, y1 ∓ 0.34L).
        arrowPath.lineTo(
                (endX - arrowLength * Math.cos(aling - ARROWHEAD_ANGLE / 2.0).toDouble()).toFloat(),
                (endY - arrowLength * Math.sin(aling - ARROWHEAD_ANGLE / 2.0).toDouble()).toFloat()
        )
        arrowPath.lineTo(
                ((endX - arrowLength * Math.cos(aling + ARROWHEAD_ANGLE / 2.0)).toFloat()),
                ((endY - arrowLength * Math.sin(aling + ARROWHEAD_ANGLE / 2.0)).toFloat())
        )

        arrowPath.close()
        canvas.drawPath(arrowPath, paint)

        // drawDoubleArrow passes true here. The second head's corners lie ahead of the start point
        // along the shaft, so its tip points away from the line.
        if (isOneway) {
            val path2 = Path()
            path2.moveTo(x, y)
            path2.lineTo(
                    ((startX + arrowLength * cos(aling - ARROWHEAD_ANGLE / 2.0))).toFloat(),
                    (startY + arrowLength * sin(aling - ARROWHEAD_ANGLE / 2.0)).toFloat()
            )
            path2.lineTo(
                    ((startX + arrowLength * cos(aling + ARROWHEAD_ANGLE / 2.0))).toFloat(),
                    (startY + arrowLength * sin(aling + ARROWHEAD_ANGLE / 2.0)).toFloat()
            )
            path2.close()
            canvas.drawPath(path2, paint)
        }
    }

    /**
     * 40 degrees in radians (about 0.698), split as 20 degrees on each side of the shaft.
     */
    const val ARROWHEAD_ANGLE = (40f * (Math.PI / 180)).toFloat()
}
