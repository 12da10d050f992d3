/*
 * Builds every Drawing part once, at construction, from raw dimensions, suspension parameters, a
 * scale and the view width, and all parts share one Dim. The property initializers run from top to
 * bottom, and each part takes parts built on earlier lines. The context and measurement system are
 * kept only for formatting lengths. Data-class equality covers the constructor values, not the
 * derived parts.
 */
package com.lanbelix.presentation.calc.view.drawer

import android.content.Context
import com.lanbelix.domain.SuspensionParams
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.calc.view.drawer.Drawing.Axle
import com.lanbelix.presentation.calc.view.drawer.Drawing.Brakes
import com.lanbelix.presentation.calc.view.drawer.Drawing.Custom
import com.lanbelix.presentation.calc.view.drawer.Drawing.Dim
import com.lanbelix.presentation.calc.view.drawer.Drawing.ExtensionLines
import com.lanbelix.presentation.calc.view.drawer.Drawing.Fender
import com.lanbelix.presentation.calc.view.drawer.Drawing.Rim
import com.lanbelix.presentation.calc.view.drawer.Drawing.Suspension
import com.lanbelix.presentation.calc.view.drawer.Drawing.Tire
import com.lanbelix.presentation.calc.view.drawer.utils.densityPx
import com.lanbelix.presentation.calc.view.model.Dimensions
import com.lanbelix.presentation.misc.FormatUtils

data class WheelDrawingDimensions(
        val context: Context,
        val rawDimensions: Dimensions,
        val suspensionParams: SuspensionParams,
        val scale: Double,
        val measurementSystem: MeasurementSystem,
        val viewWidthPx: Int,
        val viewHeightPx: Int
) {
    /**
     * Scaling happens only here, so a new scale needs a new instance.
     */
    val dim = Dim(rawDimensions, scale)
    val tire = Tire(dim)
    val rim = Rim(dim, tire, scale)
    val fender = Fender(dim, viewWidthPx, scale)
    val suspension = Suspension(dim, tire, scale)
    val brakes = Brakes(dim, scale)
    val axle = Axle(dim, rim, scale)
    val custom = Custom(suspensionParams, scale)
    /**
     * This must stay last, because it takes nearly every part above.
     */
    val extensionLines = ExtensionLines(dim, brakes, rim, tire, axle, fender, custom, scale, viewWidthPx)

    /** Stroke width of one unit scaled by the display density. */
    val unitStroke = 1f * densityPx

    /**
     * The length is passed through unchanged, together with the stored context and measurement
     * system.
     */
    fun formatLength(met: Double) = FormatUtils.formatLengthForContext(context, measurementSystem, met)
}
