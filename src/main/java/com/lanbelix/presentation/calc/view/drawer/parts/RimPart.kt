/*
 * Draws one rim cross-section outline and four vertical dashed reference lines onto a canvas, all
 * sized from wd. draw joins spacing, spoke and curve values into one path string and converts it
 * once with svgToPath. It paints that path with a fill and then with the stroke paint from paints.
 * It then repaints the same path in a temporarily flipped canvas frame, so the lower profile
 * mirrors the upper one. The frame is restored before the dashed lines are drawn, so those lines
 * are not flipped.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.SvgHelper.svgToPath
import com.lanbelix.presentation.calc.view.drawer.utils.displayDensity
import kotlin.math.max

/**
 * Passes null as the second base-class argument, so only wd reaches BaseWheelPart.
 */
class RimPart(val wd: WheelDrawingDimensions, val paints: Paints) : BaseWheelPart(wd, null) {

    companion object {
        /**
         * Lives in the companion object, so every RimPart instance shares this one fill paint.
         */
        private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#959595")
            style = Paint.Style.FILL
        }
    }

    override fun draw(canvas: Canvas) {
        // Half of what remains of the rim radius after subtracting 50 units scaled by
        // wd.axle.scale. For example, a rim radius of 300 with axle scale 2 gives (300 - 100) ×
        // 0.5 = 100. The path uses this as the vertical climb back up after the spoke steps.
        val spokesRadius =
            (wd.rim.rimRadius() - (50 * wd.axle.scale).toFloat()) * 0.5
        // Spoke step height is spokesRadius minus 11 dp of fixed margins, so a spokesRadius of 100
        // at density 2 gives 78.
        val spokesSize = spokesRadius - 6f * displayDensity - 5f * displayDensity
        // Scaled by wd.scale and reused, both alone and doubled, in the path's start point and in
        // several horizontal runs.
        val rimTopGap = 1.4752 * wd.scale
        val doubleRimTopGap = 2.0f * rimTopGap
        val spokesWidthOffset = wd.rim.innerRadius() + wd.rim.halfStrokeWidth()
        // Vertical base for the first curve's first control point: tire width, the gap, a 5 dp
        // step and three quarters of the hub offset.
        val spokesHeightOffset =
            wd.dim.tireWidth + rimTopGap + 5f * displayDensity +
                    wd.rim.hubOffset() * 0.75

        // end point of the first curve
        val innerEdgeX = wd.dim.overallHeight * 0.5 - wd.dim.sidewallHeight - wd.rim.spokeLength()
        val innerEdgeY = (wd.dim.axleHeight - wd.rim.rimRadius()) * 0.5
        // These control-point shifts are multiplied by wd.scale, so the curve shape grows with the
        // drawing rather than keeping a fixed pixel size.
        val shortControlShift = -7.376 * wd.scale
        val controlShiftY = 44.256 * wd.scale

        // end point of the second curve
        val outerEdgeX = wd.dim.rimWidth * 0.2 +
                (wd.rim.halfStrokeWidth() + max(wd.rim.tire.verticalOffset(), 0f) - 2 * rimTopGap)
        val outerEdgeY = wd.rim.hubOffset() + wd.dim.tireWidth + rimTopGap + 5f * displayDensity

        // top profile
        val rimTopProfileSvg = listOf(
            'm',
            wd.rim.innerRadius() - doubleRimTopGap,
            wd.dim.tireWidth - wd.rim.tire.strokeWidth() + rimTopGap,
            'v',
            5f * displayDensity,
            'l',
            wd.rim.halfStrokeWidth(),
            wd.rim.tire.strokeWidth(),
            'h',
            wd.dim.rimWidth * 0.05 + rimTopGap,
            'l',
            wd.dim.rimWidth * 0.0375,
            wd.rim.hubOffset() * 0.75,
            'C',
            wd.dim.rimWidth * 0.0875 + spokesWidthOffset +
                    (shortControlShift - wd.dim.sidewallHeight * 0.4),
            spokesHeightOffset + controlShiftY,
            innerEdgeX + shortControlShift,
            innerEdgeY + -59.008 * wd.scale,
            innerEdgeX,
            innerEdgeY,
            'v',
            0.4 * spokesSize,
            'h',
            wd.rim.spokeLength() * 0.3,
            'l',
            wd.rim.spokeLength() * 0.2,
            spokesSize * 0.3,
            'h',
            wd.rim.spokeLength() * 0.5,
            'v',
            6f * displayDensity,
            'h',
            wd.rim.spokeLength() * -0.5,
            'l',
            wd.rim.spokeLength() * -0.2,
            spokesSize * 0.3,
            'h',
            wd.rim.spokeLength() * -0.3,
            'v',
            5f * displayDensity,
            'h',
            wd.rim.spokeLength(),
            'v',
            -spokesRadius,
            'C',
            wd.rim.spokeLength() + innerEdgeX + -19.1776 * wd.scale,
            innerEdgeY + -26.5536 * wd.scale,
            outerEdgeX + (wd.scale * -22.128 - wd.dim.sidewallHeight * 0.4),
            outerEdgeY + controlShiftY,
            outerEdgeX,
            outerEdgeY,
            'h',
            wd.dim.rimWidth * 0.1,
            'l',
            wd.dim.rimWidth * 0.1,
            -wd.rim.hubOffset(),
            'h',
            wd.dim.rimWidth * 0.6,
            'l',
            wd.rim.halfStrokeWidth(),
            -wd.rim.tire.strokeWidth(),
            'v',
            -(5f * displayDensity),
            'l',
            -wd.rim.halfStrokeWidth(),
            wd.rim.tire.strokeWidth(),
            'h',
            wd.dim.rimWidth * -0.6,
            'l',
            wd.dim.rimWidth * -0.1,
            wd.rim.hubOffset(),
            'h',
            wd.dim.rimWidth * -0.1 - rimTopGap,
            'l',
            wd.dim.rimWidth * -0.05,
            -wd.rim.hubOffset(),
            'h',
            wd.dim.rimWidth * -0.15 - doubleRimTopGap,
            'l',
            -wd.rim.halfStrokeWidth(),
            -wd.rim.tire.strokeWidth(),
        ).joinToString(" ")
        // The list alternates SVG path command letters with numbers and is joined with spaces.
        // Lowercase commands move relative to the current point, while each uppercase C uses the
        // absolute coordinates computed above, so the curves end exactly on innerEdge and
        // outerEdge. The fill is painted before the stroke so the outline stays visible on top.
        val leftSpokesPath: Path = svgToPath(rimTopProfileSvg)
        canvas.drawPath(leftSpokesPath, rimPaint)
        canvas.drawPath(leftSpokesPath, paints.partsStrokePaint)

        // mirrored bottom profile
        canvas.save()
        canvas.height
        // Scaling y by -1 about the canvas centre maps y to height - y. The translate that follows
        // adds height - axleHeight first, so a path point at y lands at axleHeight - y, mirroring
        // the profile about axleHeight / 2. With axleHeight 400, a point at y = 10 is drawn at
        // 390.
        canvas.scale(1f, -1f, canvas.width / 2f, canvas.height / 2f)
        canvas.translate(0f, canvas.height - wd.dim.axleHeight)
        canvas.drawPath(leftSpokesPath, rimPaint)
        canvas.drawPath(leftSpokesPath, paints.partsStrokePaint)
        // Without this restore, the dashed lines below would also be drawn in the flipped frame.
        canvas.restore()

        // diameter lines
        val lineTopOrigin = wd.dim.tireWidth - wd.rim.tire.strokeWidth()
        // Top end of the dashed lines is the tire width less its stroke, pushed down by one
        // unitStroke.
        val lineTopOffset = lineTopOrigin + wd.unitStroke
        val lineBottomOrigin = wd.dim.rimDiameter + lineTopOffset
        // Bottom end adds the rim diameter and two tire strokes, then pulls back by four
        // unitStroke widths.
        val lineBottomOffset =
            wd.rim.tire.strokeWidth() * 2 + lineBottomOrigin - 4 * wd.unitStroke

        // First line sits 1 dp left of the rim's inner radius.
        val outerLineX = wd.rim.innerRadius() - 1f * displayDensity
        canvas.drawLine(
            outerLineX,
            lineTopOffset,
            outerLineX,
            lineBottomOffset,
            paints.dashedLinePaint,
        )

        // The 1 dp subtraction and addition cancel, leaving halfStrokeWidth + innerRadius. This
        // line and the next are shortened at both ends by a tire stroke plus one unitStroke.
        val innerLineX =
            wd.rim.halfStrokeWidth() + (wd.rim.innerRadius() - 1f * displayDensity) + 1f * displayDensity
        val innerLineTop = wd.rim.tire.strokeWidth() + lineTopOffset + wd.unitStroke
        val innerLineBottom = lineBottomOffset - wd.rim.tire.strokeWidth() - wd.unitStroke
        canvas.drawLine(
            innerLineX,
            innerLineTop,
            innerLineX,
            innerLineBottom,
            paints.dashedLinePaint,
        )

        val rimWidthLineBase =
            wd.rim.halfStrokeWidth() + (wd.rim.innerRadius() - 1f * displayDensity) + 1f * displayDensity +
                    wd.rim.dim.rimWidth
        // Adds a second halfStrokeWidth on top of rimWidthLineBase, then takes 2 dp off.
        val rimWidthLineX = wd.rim.halfStrokeWidth() + rimWidthLineBase - 2.0f * displayDensity
        canvas.drawLine(
            rimWidthLineX,
            innerLineTop,
            rimWidthLineX,
            innerLineBottom,
            paints.dashedLinePaint,
        )

        // Last line sits at wd.rim.fullHeight() and spans the same vertical range as the first
        // line.
        canvas.drawLine(
            wd.rim.fullHeight(),
            lineTopOffset,
            wd.rim.fullHeight(),
            lineBottomOffset,
            paints.dashedLinePaint,
        )
    }
}
