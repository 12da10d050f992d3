/*
 * Builds calculator parameters from a wheel, choosing MetricWheelParams or HFWheelParams by its
 * tire sizing system. Every required field is read with !!. Any exception from that falls through
 * to UnsupportedParams wrapping the wheel, so a result is always returned.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.UnsupportedParams
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.entity.FullTireSizingSystem
import com.lanbelix.domain.entity.v2.Wheel2

object WheelToWheelParamsAdapter2
{
    @JvmStatic
    fun toWheelParams(wheel : Wheel2): WheelParams
    {
        // The try covers every !! below. For example, a METRIC wheel with a null rimOffset throws
        // and ends at UnsupportedParams.
        try
        {
            val rimOffset = wheel.rimOffset
            val rimWidth = wheel.rimWidth
            val rimDiameter = wheel.rimDiameter
            return when (wheel.tireSizingSystem)
            {
                FullTireSizingSystem.METRIC, FullTireSizingSystem.LT_METRIC ->
                {
                    // An 82-series tire uses a fixed height of 82.0 and never reads
                    // tireAspectRatio, so a null ratio is allowed then. omitAspectRatio carries
                    // the same flag.
                    val tireHeight = if (wheel.tireIs82series) 82.0 else wheel.tireAspectRatio!!
                    MetricWheelParams(wheel.tireWidth!!,
                                  tireHeight,
                                  rimDiameter!!,
                                  rimWidth!!,
                                  rimOffset!!,
                                  omitAspectRatio = wheel.tireIs82series)
                }
                // These systems take the section width and the overall tire diameter instead of
                // width plus aspect ratio.
                FullTireSizingSystem.FLOTATION, FullTireSizingSystem.LT_NUMERIC ->
                {
                    HFWheelParams(wheel.tireSectionWidth!!,
                                  wheel.tireDiameter!!,
                                  rimDiameter!!,
                                  rimWidth!!,
                                  rimOffset!!)
                }
            }
        }
        catch (e : Exception)
        {
        }
        // Both when branches return, so this line is reached only after an exception.
        return UnsupportedParams(wheel)
    }
}
