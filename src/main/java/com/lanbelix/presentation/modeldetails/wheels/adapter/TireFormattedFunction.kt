/*
 * Formats a tire size from width, aspect ratio and radius for one wheel.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import com.lanbelix.ConcatHelpers
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.misc.FormatUtils

private class TireFormattedFunction(private val wheel: Wheel2) : (Double, Double, Double) -> String {
    override fun invoke(tireWidth: Double, aspectRatio: Double, radius: Double): String {
        // Gives width, "/" plus aspect ratio, " R" and radius, but leaves out the aspect-ratio
        // part when the wheel is flagged tireIs82series.
        return ConcatHelpers.concatFour(FormatUtils.formatToDecimalOrInt(tireWidth),
            if (!wheel.tireIs82series) ConcatHelpers.concatTwo("/", FormatUtils.formatToDecimalOrInt(aspectRatio)) else "",
            " R",
            FormatUtils.formatToDecimalOrInt(radius))
    }
}
