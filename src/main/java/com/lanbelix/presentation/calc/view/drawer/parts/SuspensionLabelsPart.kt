/*
 * Draws the fixed text labels around the suspension from oemWd.extensionLines values. First comes
 * a clearance caption centred on half the tire width, then the suspension, wheel well, fender and
 * brakes names. The well and fender labels share one baseline, and each moves outward by the size
 * of a negative fender clearance. Alignment is set on the part-name paint right before the calls
 * that use it, rather than being relied on from earlier code.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.lanbelix.R
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.displayDensity
import com.lanbelix.presentation.calc.view.drawer.utils.drawMultilineText
import com.lanbelix.presentation.calc.view.drawer.utils.measureMultilineBounds
import com.lanbelix.presentation.calc.view.drawer.utils.measureTextBounds
import kotlin.math.abs

class SuspensionLabelsPart(
    private val context: Context,
    private val paints: Paints,
    private val oemWd: WheelDrawingDimensions,
    dimensions: WheelDrawingDimensions? = null,
) : BaseWheelPart(oemWd, dimensions) {

    override fun draw(canvas: Canvas) {
        val clearanceText = context.getString(R.string.calc_suspension_clearance)
        val textBounds = paints.dimensionTextCenteredPaint.measureMultilineBounds(clearanceText)
        // Subtracting half the measured text height centres the text block vertically on half the
        // tire width.
        val labelTextY =
            oemWd.extensionLines.dim.tireWidth / 2f - textBounds.height() * 0.5f
        canvas.drawMultilineText(
            text = clearanceText,
            x = oemWd.extensionLines.labelMidY(),
            y = labelTextY,
            textPaint = paints.dimensionTextCenteredPaint,
        )

        val suspensionPaints = paints.partNamesPaint
        val suspensionString =
            context.getString(R.string.calc_suspension)

        // With centred alignment, labelMidY() becomes the horizontal centre of the text.
        suspensionPaints.textAlign = Paint.Align.CENTER
        // This baseline is caliperWidth plus half of axleHeight minus rimDiameter × 0.301 (0.7 ×
        // 0.43). The brakes label reuses the same expression.
        canvas.drawText(
            suspensionString,
            oemWd.extensionLines.labelMidY(),
            oemWd.extensionLines.brakes.caliperWidth() +
                    (oemWd.extensionLines.dim.axleHeight / 2f -
                            oemWd.extensionLines.brakes.dim.rimDiameter * 0.7f * 0.43f),
            suspensionPaints,
        )

        val wellString =
            context.getString(R.string.calc_wheel_well)

        val fenderString =
            context.getString(R.string.calc_fender)

        val brakesString =
            context.getString(R.string.calc_brakes)

        val textOffsets = getCenterOffset()
        // One baseline serves both the well and fender labels. It is the anchor y raised by 1.2
        // fender offsets, then lowered by half the well text height.
        val y = oemWd.extensionLines.anchorPoint().y -
                oemWd.extensionLines.fender.fenderOffset() *
                1.2f + suspensionPaints.measureTextBounds(wellString)
            .height() * 0.5f
        suspensionPaints.textAlign = Paint.Align.CENTER
        // Fender clearance in drawing units. Only a negative value moves the label; for example,
        // raw -4 with scale 2 shifts it 8 to the right of diameter / 2.
        val wellOffset = oemWd.extensionLines.custom.suspensionParams.fenderClearanceRaw *
                oemWd.extensionLines.custom.scale
        canvas.drawText(
            wellString,
            oemWd.extensionLines.dim.diameter / 2f +
                    (if (wellOffset < 0.0) abs(wellOffset).toFloat() else 0f) + textOffsets,
            y,
            suspensionPaints,
        )

        // With right alignment, the computed x is the text's right edge. A negative clearance
        // moves this label left by the same amount the well label moves right.
        suspensionPaints.textAlign = Paint.Align.RIGHT
        val fenderWellOffset = oemWd.extensionLines.custom.suspensionParams.fenderClearanceRaw *
                oemWd.extensionLines.custom.scale
        canvas.drawText(
            fenderString,
            oemWd.extensionLines.anchorPoint().x -
                    oemWd.extensionLines.fender.viewWidthPx * 0.009f * 4 -
                    (if (fenderWellOffset < 0.0) abs(fenderWellOffset).toFloat() else 0f) + textOffsets,
            y,
            suspensionPaints,
        )

        val textPaints = paints.partNamesLeftPaint

        suspensionPaints.textAlign = Paint.Align.CENTER
        // The brakes label is centred half a disc radius plus 4 dp to the right of diameter / 2.
        canvas.drawText(
            brakesString,
            oemWd.extensionLines.dim.diameter / 2f + oemWd.extensionLines.brakes.discRadius() / 2f +
                    4f * displayDensity,
            oemWd.extensionLines.brakes.caliperWidth() +
                    (oemWd.extensionLines.dim.axleHeight / 2f -
                            oemWd.extensionLines.brakes.dim.rimDiameter * 0.7f * 0.43f),
            textPaints,
        )
    }
}
