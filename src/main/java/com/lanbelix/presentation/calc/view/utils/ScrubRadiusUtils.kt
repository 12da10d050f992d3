/*
 * Estimates a new wheel's scrub radius from the OEM setup. It gets an angle in degrees from
 * Drawing.Suspension.computeAngle, using the OEM dimensions and the raw suspension values. It then
 * shifts the OEM scrub radius by the change in tire diameter and offset.
 */
package com.lanbelix.presentation.calc.view.utils

import com.lanbelix.domain.SuspensionParams
import com.lanbelix.presentation.calc.view.drawer.Drawing
import com.lanbelix.presentation.calc.view.model.Dimensions
import com.lanbelix.presentation.misc.floatToDouble
import kotlin.math.tan

object ScrubRadiusUtils {
    fun computeScrubRadius(dim: Dimensions, oemDim: Dimensions, oemSuspensionParams: SuspensionParams): Double {
        val tireDiameter = dim.tireDiameter
        val angle = Math.toRadians(
            Drawing.Suspension.computeAngle(
                Drawing.Suspension.VerticalAxleParams(
                    oemDim.rimDiameter.toFloat(),
                    oemDim.sectionWidth.toFloat(),
                    oemDim.tireDiameter.toFloat(),
                    oemSuspensionParams.suspensionClearanceRaw.toDouble(),
                    oemSuspensionParams.scrubRadiusRaw.toDouble()
                )
            ).floatToDouble()
        )
        val diameterDiff = oemDim.tireDiameter - tireDiameter
        val diff = diameterDiff / 2
        // Half the diameter change moves the wheel centre, and its run along the angled axis is
        // tan(angle) × diff; a new 850 tire against an OEM 800 gives diff = −25 and a negative
        // term.
        val distanceToContactPoint = tan(angle) * diff
        // Each unit of extra new offset lowers the result by one; equal diameters and offsets
        // return the OEM scrub radius.
        return distanceToContactPoint + oemDim.offset - dim.offset + oemSuspensionParams.scrubRadiusRaw
    }
}
