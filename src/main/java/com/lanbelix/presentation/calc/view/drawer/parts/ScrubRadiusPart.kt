/*
 * Draws the scrub-radius indicator in a frame translated by translateX and translateY. It draws a
 * horizontal segment of the scaled scrub radius ending at anchorPoint, then a leader line from
 * that segment to a sign-dependent text label. Finally it draws a dashed vertical line rotated by
 * the suspension swing angle. One save/restore pair brackets all of it, so neither the translate
 * nor the final rotation affects drawing done after this method.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.content.Context
import android.graphics.Canvas
import com.lanbelix.MathStringUtils
import com.lanbelix.R
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.displayDensity
import com.lanbelix.presentation.calc.view.drawer.utils.drawMultilineText
import com.lanbelix.presentation.calc.view.drawer.utils.measureMultilineBounds
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.tan

class ScrubRadiusPart(
    context: Context,
    private val oemWd: WheelDrawingDimensions,
    private val paints: Paints,
) : BaseSuspensionPart(context, oemWd, null) {

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translateX, translateY)
        // Raw values within ±1.0 are treated as zero; otherwise the value is multiplied by
        // custom.scale, so raw -12 with scale 3 gives -36.
        val suspensionRadius =
            if (abs(oemWd.custom.suspensionParams.scrubRadiusRaw) <= 1.0) {
                0f
            } else {
                (oemWd.custom.suspensionParams.scrubRadiusRaw * oemWd.custom.scale).toFloat()
            }

        // scrub radius
        val anchor = anchorPoint
        // The segment runs from anchor.x - radius to anchor.x, so a positive radius extends left
        // of the anchor and a negative one extends right. Zero draws nothing.
        if (suspensionRadius != 0f) {
            canvas.drawLine(
                anchor.x - suspensionRadius,
                anchor.y,
                anchor.x,
                anchor.y,
                paints.scrubRadiusPaint,
            )
        }

        val suspensionRadius2 =
            if (abs(oemWd.custom.suspensionParams.scrubRadiusRaw) <= 1.0) {
                0f
            } else {
                (oemWd.custom.suspensionParams.scrubRadiusRaw * oemWd.custom.scale).toFloat()
            }

        // scrub radius arrow
        val arrowAnchor = anchorPoint
        // Starts 6 dp past whichever segment end lies further right. With anchor.x 100, that is
        // 100 for radius 20 and 120 for radius -20.
        val lineStartX =
            max(arrowAnchor.x - suspensionRadius2, arrowAnchor.x) +
                    6f * displayDensity
        val lineStartY = arrowAnchor.y + 4f * displayDensity
        // Subtracting translateX converts the label position into this translated frame.
        val lineEndX = oemWd.extensionLines.labelTop() - translateX
        // End height comes from MathStringUtils.scaledDelta, with the leader start as origin and
        // the tangent of extensionLines.angleRadians as scale.
        val lineEndY = MathStringUtils.scaledDelta(
            x1 = lineEndX,
            x0 = lineStartX,
            scale = tan(oemWd.extensionLines.angleRadians).toFloat(),
            yOffset = lineStartY,
        )
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paints.arrowPaint)

        // Because values within ±1.0 were zeroed above, small raw radii select the zero label.
        val suspensionRadiusStringId = when {
            suspensionRadius2 > 0f -> R.string.calc_positive_scrub_radius
            suspensionRadius2 < 0f -> R.string.calc_negative_scrub_radius
            else -> R.string.calc_zero_scrub_radius
        }
        val suspensionRadiusString = context.getText(suspensionRadiusStringId).toString()
        val arrowTextBounds =
            paints.dimensionTextPaint.measureMultilineBounds(suspensionRadiusString)
        // The label starts markerLength past labelTop and is raised by half its measured height
        // relative to the leader's end.
        canvas.drawMultilineText(
            text = suspensionRadiusString,
            x = oemWd.extensionLines.labelTop() +
                    oemWd.extensionLines.markerLength - translateX,
            y = lineEndY - arrowTextBounds.height() / 2f,
            textPaint = paints.dimensionTextPaint,
        )

        // vertical line
        val rotationAnchor = anchorPoint
        // The rotation pivots on the anchor, so the dashed line below swings around the
        // scrub-radius point.
        canvas.rotate(
            oemWd.suspension.computeSwingAngle(oemWd),
            rotationAnchor.x,
            rotationAnchor.y,
        )
        // The line overhangs each end by 8% of axleHeight divided by dim.scale, so axleHeight 500
        // with scale 2 gives 20.
        val lineHiddenSize =
            (oemWd.dim.axleHeight / oemWd.dim.scale * 8.0 / 100.0).toFloat()
        // The line sits at half of armOffset. Its bottom subtracts translateY to cancel the frame
        // translation.
        canvas.drawLine(
            oemWd.suspension.armOffset() / 2f,
            -lineHiddenSize,
            oemWd.suspension.armOffset() / 2f,
            oemWd.dim.axleHeight + lineHiddenSize - translateY,
            paints.dashedAuxiliaryLinesPaint,
        )
        canvas.restore()
    }
}
