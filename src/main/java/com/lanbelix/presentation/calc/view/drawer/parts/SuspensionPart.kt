/*
 * Draws the suspension strut: an outlined axle shape, two knuckle holes, a spring stop and three
 * tilted spring rows. Everything is drawn in a frame translated by translateX and translateY and
 * rotated by the swing angle around anchorPoint, so all the shapes tilt together. Sizes come
 * mostly from suspension.dim.rimDiameter and the suspension offsets. One outline paint, picked at
 * construction, is used for every stroke, and each fill is painted before its stroke.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.lanbelix.MathStringUtils
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.SvgHelper.svgToPath
import com.lanbelix.presentation.misc.floatToDouble
import kotlin.math.cos

class SuspensionPart(
    context: Context,
    val paints: Paints,
    private val oemWd: WheelDrawingDimensions,
    dimensions: WheelDrawingDimensions? = null,
) : BaseSuspensionPart(context, oemWd, dimensions) {

    /**
     * Evaluated once, when the part is built, from the custom dimensions if given and otherwise
     * from oemWd. A suspensionClearanceRaw below 5.0, such as 4.9, selects the error stroke paint;
     * 5.0 and above selects the normal one.
     */
    private val axlePaint: Paint = if ((dimensions ?: oemWd).custom.suspensionParams.suspensionClearanceRaw < 5.0) {
        paints.partsErrorStrokePaint
    } else {
        paints.partsStrokePaint
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translateX, translateY)
        val anchor = anchorPoint
        val suspension = oemWd.suspension
        // The rotation is applied after the translate, so it pivots about anchorPoint in the
        // translated frame.
        canvas.rotate(suspension.computeSwingAngle(oemWd), anchor.x, anchor.y)

        val verticalAxle = listOf(
            'm',
            0,
            0,
            'h',
            suspension.armOffset(),
            'v',
            suspension.axleOffsetHeight(),
            'h',
            -suspension.armOffset() -
                    ((suspension.dim.rimDiameter * 0.126).toFloat() - suspension.springTopOffset()),
            'a',
            suspension.springTopOffset(),
            suspension.springTopOffset(),
            0,
            0,
            1,
            -suspension.springTopOffset(),
            -suspension.springTopOffset(),
            'v',
            -(suspension.springLength() - suspension.springTopOffset() * 2),
            'a',
            suspension.springTopOffset(),
            suspension.springTopOffset(),
            0,
            0,
            1,
            suspension.springTopOffset(),
            -suspension.springTopOffset(),
            'h',
            (suspension.dim.rimDiameter * 0.126).toFloat() - suspension.springTopOffset(),
            'v',
            -(suspension.axleOffsetHeight() - suspension.springLength()),
        ).joinToString(" ")
        // Take k = 0.126 × rimDiameter, r = springTopOffset, H = axleOffsetHeight and L =
        // springLength. Across, the relative moves are armOffset - armOffset - (k - r) - r + r +
        // (k - r); down, they are H - r - (L - 2r) - r - (H - L). Both sum to zero, so the outline
        // ends where it began, and changing one segment needs a matching change elsewhere. Each
        // 'a' is a quarter circle of radius r.
        val axlePath: Path = svgToPath(verticalAxle)
        canvas.drawPath(axlePath, paints.axleFillPaint)
        canvas.drawPath(axlePath, axlePaint)

        // Knuckle hole geometry: the left edge is half of 0.126 × rimDiameter left of the origin,
        // and the width is 0.7 of the height. With rimDiameter 300, that gives left -18.9, width
        // about 8.8, height 12.6 and corner radius 4.2.
        val knuckleLeft = -(suspension.dim.rimDiameter * 0.126).toFloat() * 0.5f
        val knuckleRight =
            (suspension.dim.rimDiameter * 0.041999999999999996).toFloat() * 0.7f + knuckleLeft
        val knuckleTop = suspension.axleOffsetHeight() - suspension.springLength() * 0.8f
        val knuckleRect = RectF(
            knuckleLeft,
            knuckleTop,
            knuckleRight,
            (suspension.dim.rimDiameter * 0.041999999999999996).toFloat() + knuckleTop
        )
        val knuckleCornerRadius = knuckleRect.height() / 3f

        canvas.drawRoundRect(
            knuckleRect,
            knuckleCornerRadius,
            knuckleCornerRadius,
            paints.knuckleHolePaint,
        )
        canvas.drawRoundRect(
            knuckleRect,
            knuckleCornerRadius,
            knuckleCornerRadius,
            axlePaint,
        )

        // The second hole is placed 0.6 springLength below the first, then raised by one hole
        // height.
        val knuckleTop2 = suspension.springLength() * 0.6f + knuckleTop -
                (suspension.dim.rimDiameter * 0.041999999999999996).toFloat()
        val knuckleRect2 = RectF(
            knuckleLeft,
            knuckleTop2,
            knuckleRight,
            (suspension.dim.rimDiameter * 0.041999999999999996).toFloat() + knuckleTop2
        )

        canvas.drawRoundRect(
            knuckleRect2,
            knuckleCornerRadius,
            knuckleCornerRadius,
            paints.knuckleHolePaint,
        )
        canvas.drawRoundRect(
            knuckleRect2,
            knuckleCornerRadius,
            knuckleCornerRadius,
            axlePaint,
        )

        // draw spring
        val angleRad = Math.toRadians(suspension.computeSwingAngle(oemWd).floatToDouble())
        val springHeightApprox = MathStringUtils.scaledDelta(
            x1 = oemWd.dim.axleHeight,
            x0 = (oemWd.axle.rim.rimRadius() * 0.9).toFloat(),
            scale = 0.5f,
            yOffset = suspension.axleOffsetHeight(),
        )
        // Dividing axleHeight by the cosine of the swing angle gives a larger value as the angle
        // grows; half of springBottomOffset is then subtracted.
        val springOffsetY = springHeightApprox - (oemWd.dim.axleHeight / cos(angleRad)).toFloat() -
                suspension.springBottomOffset() * 0.5f
        val springCornerRadius = suspension.springBottomOffset() * 0.3

        // The stop is a flat top springCoilLength wide, short drops of springCornerRadius, and two
        // half-width elliptical arcs forming a bottom bulge 0.7 springBottomOffset deep. Its moves
        // also net to zero, so the path closes.
        val springStopSvg = listOf(
            'm',
            0,
            0,
            'h',
            suspension.springCoilLength(),
            'v',
            springCornerRadius,
            'a',
            suspension.springCoilLength() * 0.5,
            suspension.springBottomOffset() * 0.7,
            0,
            0,
            1,
            suspension.springCoilLength() * -0.5,
            suspension.springBottomOffset() * 0.7,
            'a',
            suspension.springCoilLength() * 0.5,
            suspension.springBottomOffset() * 0.7,
            0,
            0,
            1,
            suspension.springCoilLength() * -0.5,
            suspension.springBottomOffset() * -0.7,
            'v',
            -springCornerRadius,
        ).joinToString(" ")
        val springBottomPath: Path = svgToPath(springStopSvg)

        canvas.save()
        // Centres the stop horizontally within armOffset and moves it down to springOffsetY. The
        // surrounding save/restore keeps this offset away from the rows.
        canvas.translate(
            (suspension.armOffset() - suspension.springCoilLength()) * 0.5f,
            springOffsetY
        )
        canvas.drawPath(springBottomPath, paints.axleFillPaint)
        canvas.drawPath(springBottomPath, axlePaint)
        canvas.restore()

        // spring rows
        val rowCornerRadius = (suspension.dim.rimDiameter * 0.0504).toFloat() * 0.4f

        // Each row is 0.273 × rimDiameter wide and h = 0.0504 × rimDiameter high, centred on
        // armOffset / 2 and vertically on the local origin.
        repeat(3) { index ->
            val rowWidth = (suspension.dim.rimDiameter * 0.27299999999999996).toFloat()
            val rowHeight = (suspension.dim.rimDiameter * 0.0504).toFloat()
            val rowLeft = (suspension.armOffset() - rowWidth) * 0.5f
            val rowTop = -rowHeight * 0.5f

            val rowRect = RectF(
                rowLeft,
                rowTop,
                rowWidth + rowLeft,
                rowHeight + rowTop
            )

            canvas.save()
            // Since 0.0252 × rimDiameter equals h/2, the row centre lands at springOffsetY - h ×
            // (1.5 × index + 1). That is 1h, 2.5h and 4h above springOffsetY for index 0, 1 and 2;
            // with rimDiameter 300, these are 15.12, 37.8 and 60.48.
            val rowY = springOffsetY -
                    (index + 0.5f) * (suspension.dim.rimDiameter * 0.0504).toFloat()
            val deltaIndexY = (suspension.dim.rimDiameter * 0.0252).toFloat() * (index + 1)
            canvas.translate(0f, rowY - deltaIndexY)
            // The 10 degree tilt pivots on the row's own centre, because the rect is centred on
            // (armOffset / 2, 0) in this frame.
            canvas.rotate(10f, suspension.armOffset() * 0.5f, 0f)
            canvas.drawRoundRect(
                rowRect,
                rowCornerRadius,
                rowCornerRadius,
                paints.knuckleHolePaint,
            )
            canvas.drawRoundRect(
                rowRect,
                rowCornerRadius,
                rowCornerRadius,
                axlePaint,
            )
            // Restoring per row keeps translations and tilts from accumulating across iterations.
            canvas.restore()
        }
        // Balances the save at the start, removing the frame translate and the swing rotation.
        canvas.restore()
    }
}
