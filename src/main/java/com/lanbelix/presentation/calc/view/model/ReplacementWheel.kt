/*
 * Computes suspension figures for a replacement wheel by shifting the OEM measurements. The shifts
 * use the differences in section width, offset and diameter. The Wheel superclass supplies
 * dimensions before init runs.
 */
package com.lanbelix.presentation.calc.view.model

import com.lanbelix.domain.SuspensionParams
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.calc.view.utils.ScrubRadiusUtils

class ReplacementWheel(
    params: WheelParams,
    oemWheelDimensions: Dimensions,
    oemSuspensionParams: SuspensionParams
) : Wheel(params) {

    val suspensionParams: SuspensionParams

    init {
        val oemFenderClearance = oemSuspensionParams.fenderClearanceRaw
        val oemTireWidth = oemWheelDimensions.sectionWidth
        val oemOffset = oemWheelDimensions.offset

        val wheelDimensions = dimensions
        val tireWidth = wheelDimensions.sectionWidth
        val offset = wheelDimensions.offset

        // Suspension clearance gains half of any width reduction and any offset decrease. For
        // example, going from 225 to 245 width at equal offset loses 10.
        val suspensionClearance = oemSuspensionParams.suspensionClearanceRaw + 0.5 * (oemTireWidth - tireWidth) + oemOffset - offset

        // Half the diameter change applies because the wheel grows equally above and below the
        // axle.
        val wheelWellsClearance = oemSuspensionParams.wheelWellsClearanceRaw + 0.5 * (oemWheelDimensions.tireDiameter - wheelDimensions.tireDiameter)

        val scrubRadius = ScrubRadiusUtils.computeScrubRadius(wheelDimensions, oemWheelDimensions, oemSuspensionParams)

        // The outer face sits at 0.5·width - offset from the mounting face. Clearance changes by
        // the difference between the OEM and new outer faces.
        val fenderClearance = (0.5 * oemTireWidth - oemOffset + oemFenderClearance) - (0.5 * tireWidth - offset)
        suspensionParams = SuspensionParams(fenderClearance, wheelWellsClearance, suspensionClearance, scrubRadius)
    }
}
