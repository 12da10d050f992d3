/*
 * Draws the dimension annotations of the wheel diagram in one pass: extension lines, single and
 * double arrows, and labels for section width, rim and overall diameter, sidewall height, rim
 * width, backspace and offset. Fender, wheel-well and suspension clearance annotations are added
 * only when their raw values pass a threshold. Each block reads geometry from wd, its dim and
 * extensionLines, and the part holds no mutable state. Labels join a localized name with
 * formatLength of a rawDimensions value. Multiline labels are measured first, so their arrows
 * start markerLength clear of the text. Right-hand labels start at extensionLines.labelTop() +
 * markerLength.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.content.Context
import android.graphics.Canvas
import com.lanbelix.MathStringUtils
import com.lanbelix.R
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.displayDensity
import com.lanbelix.presentation.calc.view.drawer.utils.drawArrow
import com.lanbelix.presentation.calc.view.drawer.utils.drawDoubleArrow
import com.lanbelix.presentation.calc.view.drawer.utils.drawMultilineText
import com.lanbelix.presentation.calc.view.drawer.utils.getDimension
import com.lanbelix.presentation.calc.view.drawer.utils.measureMultilineBounds
import com.lanbelix.presentation.calc.view.drawer.utils.measureTextBounds
import kotlin.math.max
import kotlin.math.tan

/** Takes care of drawing of the dimension lines. */
class ExtensionLinesPart(
    private val context: Context,
    private val wd: WheelDrawingDimensions,
    private val paints: Paints
) : BaseWheelPart(wd, null) {

    override fun draw(canvas: Canvas) {
        with(wd) {
            with(dim) {
                // Section width
                val top = axleHeight - tireWidth / 2f
                // The two lines run from axleHeight − tireWidth/2 down past axleHeight by 12% of
                // the extension axleHeight/scale, leaving room for the arrow and the label.
                val bottom = axleHeight +
                        (extensionLines.dim.axleHeight / extensionLines.scale * 12.0 / 100.0).toFloat()
                // Centres a span of width diameter on overallHeight/2; with overallHeight 400 and
                // diameter 300 the lines stand at 50 and 350, and the label is at 200.
                val left = (overallHeight - diameter) / 2f
                canvas.drawLine(left, top, left, bottom, paints.arrowPaint)
                val right = left + diameter
                canvas.drawLine(right, top, right, bottom, paints.arrowPaint)
                // The arrow sits markerSpacing above the lines' lower ends, and the label is
                // anchored at y = bottom.
                canvas.drawDoubleArrow(
                    context,
                    left, bottom - extensionLines.markerSpacing,
                    right, bottom - extensionLines.markerSpacing,
                    paints.arrowPaint
                )
                formatLength(rawDimensions.sectionWidth).let { value ->
                    MathStringUtils.concatThreeStrings(
                        context.getString(R.string.calc_section_width),
                        "\n",
                        value
                    )
                }.let { value ->
                    canvas.drawMultilineText(
                        value,
                        diameter / 2f + left,
                        bottom,
                        paints.dimensionTextCenteredPaint
                    )
                }

                // Rim diameter
                val rimLabelX = (extensionLines.dim.overallHeight - extensionLines.viewWidthPx) * 0.36f / 2f
                // rimLabelX is 0.18 × (extension overallHeight − viewWidthPx), half of tireLabelX;
                // with 500 and 1000 the two are −90 and −180. The textGap of 5 × displayDensity
                // keeps the rim lines short of the rim's inner edge.
                val textGap = 5f * displayDensity
                val rimLineRight = rim.innerRadius() - unitStroke - textGap
                val rimLineLeft = rimLabelX - extensionLines.markerSpacing
                // These two levels, y = tireWidth and y = axleHeight − tireWidth, are where the
                // arrows below end.
                canvas.drawLine(rimLineLeft, tireWidth, rimLineRight, tireWidth, paints.arrowPaint)
                val rimBottom = axleHeight - tireWidth
                canvas.drawLine(rimLineLeft, rimBottom, rimLineRight, rimBottom, paints.arrowPaint)
                // The blank middle line adds to the measured label height, and labelY centres that
                // whole block on axleHeight/2.
                MathStringUtils.concatThreeStrings(
                    context.getString(R.string.calc_rim_diameter),
                    "\n\n",
                    formatLength(rawDimensions.rimDiameter)
                ).also { rmLabel ->
                    val labelHeight = paints.dimensionTextCenteredPaint.measureMultilineBounds(rmLabel).height()
                    val labelY = axleHeight / 2f - labelHeight / 2f
                    canvas.drawMultilineText(
                        rmLabel,
                        rimLabelX,
                        labelY,
                        paints.dimensionTextCenteredPaint
                    )
                    // The arrows start markerLength above and below the label block and end on the
                    // extension lines, so the text stays clear.
                    canvas.drawArrow(
                        context,
                        rimLabelX, labelY - extensionLines.markerLength,
                        rimLabelX, tireWidth,
                        paints.arrowPaint
                    )
                    canvas.drawArrow(
                        context,
                        rimLabelX, labelHeight / 2f + axleHeight / 2f + extensionLines.markerLength,
                        rimLabelX, rimBottom,
                        paints.arrowPaint
                    )
                }

                // Overall wheel diameter
                val tireLabelX = 0.36f * (extensionLines.dim.overallHeight - extensionLines.viewWidthPx)
                val tireStroke = context.getDimension(R.dimen.calc_line_width_tire_stroke)
                val tireLineLeft = tireLabelX - extensionLines.markerSpacing
                // These lines sit one tire stroke width outside 0 and axleHeight and run in to the
                // centre line at overallHeight/2.
                val tireTop = 0f - tireStroke
                canvas.drawLine(tireLineLeft, tireTop, overallHeight / 2f, tireTop, paints.arrowPaint)
                val tireBottom = axleHeight + tireStroke
                canvas.drawLine(tireLineLeft, tireBottom, overallHeight / 2f, tireBottom, paints.arrowPaint)
                MathStringUtils.concatThreeStrings(
                    context.getString(R.string.calc_overall_wheel_diameter),
                    "\n\n",
                    formatLength(rawDimensions.tireDiameter)
                ).also { tdLabel ->
                    val labelHeight = paints.dimensionTextCenteredPaint.measureMultilineBounds(tdLabel).height()
                    val labelY = axleHeight / 2f - labelHeight / 2f
                    canvas.drawMultilineText(
                        tdLabel,
                        tireLabelX,
                        labelY,
                        paints.dimensionTextCenteredPaint
                    )
                    // The arrow layout matches the rim diameter block, at tireLabelX instead of
                    // rimLabelX.
                    canvas.drawArrow(
                        context,
                        tireLabelX, labelY - extensionLines.markerLength,
                        tireLabelX, tireTop,
                        paints.arrowPaint
                    )
                    canvas.drawArrow(
                        context,
                        tireLabelX, labelHeight / 2f + axleHeight / 2f + extensionLines.markerLength,
                        tireLabelX, tireBottom,
                        paints.arrowPaint
                    )
                }

                // Sidewall height
                val sidewallLeft = rim.innerRadius() + rimWidth + unitStroke + textGap
                val sidewallTop = axleHeight - tireWidth
                // The upper line starts just past the rim's outer side (inner radius + rimWidth +
                // unit stroke + textGap) and runs out to labelTop().
                canvas.drawLine(
                    sidewallLeft,
                    sidewallTop,
                    extensionLines.labelTop(),
                    sidewallTop,
                    paints.arrowPaint
                )
                // This lower level equals tireBottom above: one stroke width below axleHeight.
                val sidewallBottom = axleHeight + context.getDimension(R.dimen.calc_line_width_tire_stroke)
                canvas.drawLine(
                    overallHeight.div(2f),
                    sidewallBottom,
                    extensionLines.labelTop(),
                    sidewallBottom,
                    paints.arrowPaint
                )
                // Keeps the arrow at least markerSpacing beyond the extension overallHeight; with
                // labelTop 520, spacing 10 and overallHeight 500, both sides give 510.
                val sidewallArrowX = max(
                    extensionLines.labelTop() - extensionLines.markerSpacing,
                    extensionLines.dim.overallHeight + extensionLines.markerSpacing
                )
                canvas.drawDoubleArrow(
                    context,
                    sidewallArrowX, sidewallTop,
                    sidewallArrowX, sidewallBottom,
                    paints.arrowPaint
                )
                MathStringUtils.concatThreeStrings(
                    context.getString(R.string.calc_sidewall_height),
                    "\n",
                    formatLength(rawDimensions.sectionHeight)
                ).also { shLabel ->
                    val labelY = axleHeight - tireWidth / 2f -
                            paints.dimensionTextCenteredPaint.measureMultilineBounds(shLabel).height() / 2f
                    // Uses the non-centred text paint, placed after labelTop and vertically
                    // centred on axleHeight − tireWidth/2 by subtracting half its measured height.
                    canvas.drawMultilineText(
                        shLabel,
                        extensionLines.labelTop() + extensionLines.markerLength,
                        labelY,
                        paints.dimensionTextPaint
                    )
                }

                // Fender clearance
                if (!(custom.suspensionParams.fenderClearanceRaw < 5.0)) {
                    // The block is skipped when fenderClearanceRaw is below 5.0; because the test
                    // is a negated less-than, a NaN value still draws.
                    val point = extensionLines.anchorPoint()
                    // The horizontal arrow runs at 0.4 tireWidth, and the vertical line runs from
                    // markerSpacing below anchorPoint.y to markerSpacing below that arrow.
                    val tireOffset = tireWidth * .4f
                    // Vertical extension line
                    canvas.drawLine(
                        point.x,
                        point.y + extensionLines.markerSpacing,
                        point.x,
                        tireOffset + extensionLines.markerSpacing,
                        paints.arrowPaint
                    )
                    // The arrow ends at −tire.verticalOffset() clamped to 0, so a positive
                    // vertical offset puts its end at x = 0.
                    canvas.drawDoubleArrow(
                        context,
                        point.x,
                        tireOffset,
                        max(-tire.verticalOffset(), 0f),
                        tireOffset,
                        paints.arrowPaint
                    )
                    val label = context.getString(R.string.calc_fender_clearance)
                    val bounds = paints.dimensionTextCenteredPaint.measureMultilineBounds(label)
                    // The label is centred on (point.x, tireOffset) by shifting it left by half
                    // its measured width and up by half its height.
                    canvas.drawMultilineText(
                        label,
                        point.x - bounds.width() / 2f,
                        tireOffset - bounds.height() / 2f,
                        paints.dimensionTextCenteredPaint
                    )
                }

                // Wheel wells clearance
                if (wd.suspensionParams.wheelWellsClearanceRaw > 10.0) {
                    // Drawn only when wheelWellsClearanceRaw exceeds 10.0. The horizontal line
                    // runs from markerSpacing past anchorPoint.x to a quarter of diameter, and the
                    // vertical arrow, inset markerSpacing from that end, spans from point.y up to
                    // y = 0.
                    val point = extensionLines.anchorPoint()
                    val wellsLeft = point.x + extensionLines.markerSpacing
                    val wellsRight = diameter * .25f
                    canvas.drawLine(
                        wellsLeft, point.y,
                        wellsRight, point.y,
                        paints.arrowPaint
                    )
                    canvas.drawDoubleArrow(
                        context,
                        wellsRight - extensionLines.markerSpacing, point.y,
                        wellsRight - extensionLines.markerSpacing, 0f,
                        paints.arrowPaint
                    )
                    // The text baseline sits 0.7 markerLength above the line at point.y.
                    canvas.drawText(
                        context.getString(R.string.calc_wheel_wells_clearance),
                        wellsLeft,
                        point.y - extensionLines.markerLength * .7f,
                        paints.dimensionTextPaint
                    )
                }

                // Suspension clearance
                if (custom.suspensionParams.suspensionClearanceRaw != 0.0) {
                    // Skipped only when the raw clearance is exactly 0. The arrow at half
                    // tireWidth starts at diameter and extends by the scaled raw value: raw 20 at
                    // scale 2 ends 40 further on, and a negative value points back toward the
                    // origin.
                    val y = tireWidth / 2f
                    val clearanceRight = diameter +
                            (custom.suspensionParams.suspensionClearanceRaw * custom.scale).toFloat()
                    canvas.drawDoubleArrow(
                        context,
                        diameter,
                        y,
                        clearanceRight,
                        y,
                        paints.arrowPaint
                    )
                    val lineTop = y + extensionLines.markerSpacing
                    // A vertical tick at the arrow's far end starts markerSpacing below y and
                    // rises by 25% of axleHeight/scale.
                    canvas.drawLine(
                        clearanceRight, lineTop,
                        clearanceRight, lineTop -
                                (extensionLines.dim.axleHeight / extensionLines.scale * 25.0 / 100.0).toFloat(),
                        paints.arrowPaint
                    )
                }

                // Horizontal dimensions and labels
                run {
                    // Rim width
                    val axleCenter = ((extensionLines.axle.rim.rimRadius() * 0.9).toFloat() +
                            extensionLines.axle.dim.axleHeight) / 2f
                    // axleCenter uses the same expression as AxlePart's hub block bottom,
                    // (0.9·rimRadius + axleHeight)/2. The row y is midway between the offset row
                    // (axleCenter + 2·tick) and axleHeight − tireWidth; with axleCenter 150, tick
                    // 5, axleHeight 300 and tireWidth 60 it is (160 + 240)/2 = 200.
                    val tick = (extensionLines.dim.axleHeight / extensionLines.scale * 3.5 / 100.0).toFloat()
                    val y = (axleCenter + tick + tick + extensionLines.dim.axleHeight -
                            extensionLines.dim.tireWidth) * 0.5f
                    // x1 and x2 bound the rim width, starting half a stroke beyond the rim's inner
                    // radius.
                    val x1 = rim.halfStrokeWidth() + rim.innerRadius()
                    val x2 = x1 + rimWidth
                    // One arrow comes in from markerExtension to the left of x1 and the other from
                    // labelTop() to x2, with a plain line joining the two rim edges.
                    canvas.drawArrow(
                        context,
                        x1 - extensionLines.markerExtension, y,
                        x1, y,
                        paints.arrowPaint
                    )
                    canvas.drawLine(x1, y, x2, y, paints.arrowPaint)
                    canvas.drawArrow(
                        context,
                        extensionLines.labelTop(), y,
                        x2, y,
                        paints.arrowPaint
                    )
                    // Rim width text
                    val rwLabel = MathStringUtils.concatThreeStrings(
                        context.getString(R.string.calc_rim_width),
                        " ",
                        formatLength(rawDimensions.rimWidth)
                    )
                    // Placing the baseline at y plus half the text height centres the single-line
                    // label on the row.
                    canvas.drawText(
                        rwLabel,
                        extensionLines.labelTop() + extensionLines.markerLength,
                        paints.dimensionTextPaint.measureTextBounds(rwLabel).height() / 2f + y,
                        paints.dimensionTextPaint
                    )
                }

                // Backspace and offset
                run {
                    // Same expression as AxlePart's hub block left edge, but without
                    // getCenterOffset().
                    val left = displayDensity * 1f +
                            wd.axle.dim.let { it.overallHeight * 0.5f - it.sidewallHeight }
                    val axleCenter = ((extensionLines.axle.rim.rimRadius() * 0.9).toFloat() +
                            extensionLines.axle.dim.axleHeight) / 2f
                    val tick = (extensionLines.dim.axleHeight / extensionLines.scale * 3.5 / 100.0).toFloat()
                    // The backspace row lies one tick below axleCenter and the offset row two
                    // ticks below; with axleCenter 150 and tick 5 they are 155 and 160.
                    val top = tick + axleCenter
                    val bottom = axleCenter + tick + tick
                    val labelTop = extensionLines.labelTop()

                    // A shared vertical witness line spans both rows, plus markerSpacing above and
                    // below.
                    canvas.drawLine(
                        left, top - extensionLines.markerSpacing,
                        left, bottom + extensionLines.markerSpacing,
                        paints.arrowPaint
                    )
                    val arrowRight = rim.fullHeight()
                    canvas.drawDoubleArrow(
                        context,
                        left, top,
                        arrowRight,
                        top,
                        paints.arrowPaint
                    )
                    // Diagonal leader from the backspace dimension line to its label
                    val diagonalEnd = (top - tan(Math.toRadians(20.0)) * (labelTop - arrowRight)).toFloat()
                    // The leader rises at 20 degrees from the arrow end to labelTop; a horizontal
                    // run of 100 lifts it by about 36.4. If labelTop lies left of arrowRight, the
                    // end drops below top instead.
                    canvas.drawLine(
                        arrowRight,
                        top,
                        labelTop,
                        diagonalEnd,
                        paints.arrowPaint
                    )

                    val textX = extensionLines.labelTop() + extensionLines.markerLength
                    val bsLabel = MathStringUtils.concatThreeStrings(
                        context.getString(R.string.calc_backspace),
                        " ",
                        formatLength(rawDimensions.backspace)
                    )
                    // The baseline is a quarter of the text height below diagonalEnd, so the label
                    // hangs near the end of the leader.
                    canvas.drawText(
                        bsLabel,
                        textX,
                        paints.dimensionTextPaint.measureTextBounds(bsLabel).height() * .25f + diagonalEnd,
                        paints.dimensionTextPaint
                    )

                    val center = overallHeight.div(2f)
                    // The offset arrow runs from the witness line to the centre line at
                    // overallHeight/2, and a plain line then carries the row out to labelTop.
                    canvas.drawDoubleArrow(
                        context,
                        left, bottom,
                        center,
                        bottom,
                        paints.arrowPaint
                    )

                    canvas.drawLine(
                        center,
                        bottom,
                        labelTop,
                        bottom,
                        paints.arrowPaint
                    )

                    val offsetLabel = MathStringUtils.concatThreeStrings(
                        context.getString(R.string.calc_offset),
                        " ",
                        formatLength(rawDimensions.offset)
                    )
                    // The baseline at bottom plus half the text height centres the offset label on
                    // its row, as with rim width.
                    canvas.drawText(
                        offsetLabel,
                        textX,
                        paints.dimensionTextPaint.measureTextBounds(offsetLabel).height() / 2f + bottom,
                        paints.dimensionTextPaint
                    )
                }
            }
        }
    }
}
