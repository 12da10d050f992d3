/*
 * Draws a tire's outline in two halves from WheelDrawingDimensions. One path is built from
 * SVG-style commands and drawn with fill then stroke. The same path is then drawn again in a
 * rotated and shifted frame to form the other half. Corner radii come from the tire's diameter and
 * width, and the rim-side corner is capped by the tire's vertical offset.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.graphics.Canvas
import android.graphics.Point
import com.lanbelix.presentation.calc.view.drawer.Radius
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.SvgHelper
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

data class TirePart(
    val wd: WheelDrawingDimensions,
    val paints: Paints
    ) : BaseWheelPart(wd, null) {

    override fun draw(canvas: Canvas) {
        val tire = wd.tire

        // Corner radii of the outer corners: x is 20% of the diameter and y is 35% of the tire
        // width, both rounded to whole pixels.
        val tirePoint = Point(
            (tire.dim.diameter * .20).roundToInt(),
            (tire.dim.tireWidth * .35).roundToInt()
        )

        // The rim-side corner radius x is capped by verticalOffset, so the corner arc never runs
        // further than that offset.
        val rimPoint = Point(
            min(tire.dim.diameter * .20f, tire.verticalOffset()).roundToInt(),
            (tire.dim.tireWidth * .30).roundToInt()
        )

        Radius(tirePoint, rimPoint)

        val dim = wd.dim
        val wds = wd.unitStroke

        // This is the straight vertical side: the tire width less the stroke and the heights of
        // both corner arcs.
        val profileTireWidth = dim.tireWidth - tire.strokeWidth() - tirePoint.y - rimPoint.y
        // This is never above zero, because rimPoint.x is at most verticalOffset. The 'h' step
        // plus the rim arc move left by verticalOffset + wds in total, so for a non-negative
        // offset the left edge lands at x = 0.
        val velocity = rimPoint.x - tire.verticalOffset()

        // The result equals max(verticalOffset, 0). For example, -5 gives 0 and 8 gives 8.
        val safeLowerSide = max(-tire.verticalOffset(), .0f) + tire.verticalOffset()

        // Upper half of the tire; the lower half is the same path rotated by 180 degrees
        val path = SvgHelper.svgToPath(listOf(
            // move
            'm', safeLowerSide + wds, dim.tireWidth - 2 * wds,
            // line up
            'v', -tire.strokeWidth(),
            // blb
            'h', velocity - wds,
            'a', rimPoint.x, rimPoint.y, 0, 0, 1, -rimPoint.x, -rimPoint.y,
            'v', -profileTireWidth,
            // tlb
            'a', tirePoint.x, tirePoint.y, 0, 0, 1, tirePoint.x, -tirePoint.y,
            'h', dim.diameter - 2 * tirePoint.x,
            // trb
            'a', tirePoint.x, tirePoint.y, 0, 0, 1, tirePoint.x, tirePoint.y,
            'v', profileTireWidth,
            // brb
            'a', rimPoint.x, rimPoint.y, 0, 0, 1, -rimPoint.x, rimPoint.y,
            'h', velocity - wds,
            // lower line
            'v', tire.strokeWidth()
        ).joinToString(" "))

        // Fill is drawn first so the stroke stays visible on top.
        canvas.drawPath(path, paints.tireFillPaint)
        canvas.drawPath(path, paints.tireStrokePaint)

        // After rotate(180) and translate(-a, -b), a point (x, y) lands at (a - x, b - y), which
        // reflects the half through (a/2, b/2). Here a = max(diameter, rimWidth) and b =
        // axleHeight. restore() keeps later parts unrotated.
        canvas.save()
        canvas.rotate(180f)
        canvas.translate(- max(dim.diameter, dim.rimWidth), - dim.axleHeight)
        canvas.drawPath(path, paints.tireFillPaint)
        canvas.drawPath(path, paints.tireStrokePaint)
        canvas.restore()
    }

}
