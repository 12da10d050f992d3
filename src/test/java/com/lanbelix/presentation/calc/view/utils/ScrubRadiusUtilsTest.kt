/*
 * Checks `computeScrubRadius` for a wheel measured against the OEM wheel on one suspension. A
 * lower offset on the same size adds directly to the result. A taller tyre shifts the result by a
 * small amount through the steering axis tilt.
 */
package com.lanbelix.presentation.calc.view.utils

import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.SuspensionParams
import com.lanbelix.presentation.calc.view.model.OemWheel
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrubRadiusUtilsTest {

    private val suspension = SuspensionParams(20.0, 30.0, 25.0, 10.0)
    private val oem = OemWheel(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0), suspension).dimensions

    private fun scrubRadiusOf(params: MetricWheelParams) =
        ScrubRadiusUtils.computeScrubRadius(OemWheel(params, suspension).dimensions, oem, suspension)

    @Test
    fun lowerOffsetOnTheSameDiameterAddsToTheScrubRadius() {
        // The OEM wheel compared with itself gives the base value; ET35 instead of ET45 moves the
        // wheel 10 mm outward and adds exactly 10.
        assertEquals(10.0, scrubRadiusOf(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0)), 1e-9)
        assertEquals(20.0, scrubRadiusOf(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 35.0)), 1e-9)
    }

    @Test
    fun tallerTyreMovesTheContactPointAlongTheSteeringAxis() {
        // 2.4 mm more diameter at the OEM wheel's steering axis, tilted about 15.2°: 1.2 mm × tan 15.2° less.
        assertEquals(9.67, scrubRadiusOf(MetricWheelParams(225.0, 45.0, 17.0, 7.5, 45.0)), 0.01)
    }
}
