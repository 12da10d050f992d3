/*
 * Checks the wheel models' derived geometry from their size parameters. It covers the OEM tyre
 * against its replacement, the clearances the replacement derives from the size change, and the
 * conversion between metric and flotation sizes. In that conversion the equivalent size snaps to
 * range steps, while the geometry keeps the exact input.
 */
package com.lanbelix.presentation.calc.view.model

import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.SuspensionParams
import com.lanbelix.domain.entity.TyreType
import org.junit.Assert.assertEquals
import org.junit.Test

class WheelGeometryTest {

    private val suspension = SuspensionParams(20.0, 30.0, 25.0, 10.0)
    private val oem = OemWheel(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0), suspension)
    private val replacement =
        ReplacementWheel(MetricWheelParams(225.0, 45.0, 17.0, 7.5, 45.0), oem.dimensions, suspension)

    @Test
    fun replacementDiffersFromOemInDiameterWidthAndBackspace() {
        // 205 × 55 % × 2 = 225.5 mm of sidewall, plus a 16 × 25.4 = 406.4 mm rim, gives 631.9 mm.
        assertEquals(631.9, oem.dimensions.tireDiameter, 0.01)
        // 225 × 45 % × 2 = 202.5 mm, plus 17 × 25.4 = 431.8 mm, gives 634.3 mm, which is 2.4 mm
        // taller than the OEM tyre.
        assertEquals(634.3, replacement.dimensions.tireDiameter, 0.01)
        assertEquals(205.0, oem.dimensions.width, 0.0)
        assertEquals(225.0, replacement.dimensions.width, 0.0)
        // Same ET45 on a rim 1" wider: the inner rim edge moves 12.7 mm towards the strut.
        assertEquals(12.7, replacement.dimensions.backspace - oem.dimensions.backspace, 0.001)
    }

    @Test
    fun replacementClearancesFollowTheSizeChange() {
        with(replacement.suspensionParams) {
            assertEquals(15.0, suspensionClearanceRaw, 0.001) // 10 mm wider tyre, half on each side
            assertEquals(28.8, wheelWellsClearanceRaw, 0.001) // 2.4 mm taller tyre, half at the top
            assertEquals(10.0, fenderClearanceRaw, 0.001)
        }
    }

    @Test
    fun metricSizeGetsItsSnappedFlotationEquivalent() {
        val wheel = OemWheel(MetricWheelParams(225.0, 45.0, 17.0, 7.5, 45.0), suspension)
        assertEquals(TyreType.METRIC, wheel.units)
        assertEquals(9.0, wheel.rawI.tireWidth, 0.0) // 8.86" snapped to the 0.5" step
        assertEquals(25.0, wheel.rawI.tireHeight, 0.0) // 24.97"
    }

    @Test
    fun flotationSizeGetsItsMetricEquivalentAndKeepsItsOwnGeometry() {
        val wheel = OemWheel(HFWheelParams(12.5, 33.0, 15.0, 8.0, -20.0), suspension)
        assertEquals(TyreType.HIGH_FLOTATION, wheel.units)
        assertEquals(315.0, wheel.raw.sectionWidth, 0.0) // 317.5 mm snapped
        // 228.6 mm of sidewall over a 317.5 mm section width is 72 %.
        assertEquals(70.0, wheel.raw.aspectRatio, 0.0) // 72 % snapped
        assertEquals(838.2, wheel.dimensions.tireDiameter, 0.001) // 33" exactly, not the snapped metric size
        // (33″ − 15″) / 2 = 9″ of sidewall, and 9 × 25.4 = 228.6 mm.
        assertEquals(228.6, wheel.dimensions.sectionHeight, 0.001)
        assertEquals(317.5, wheel.dimensions.sectionWidth, 0.001) // 12.5", not the snapped 315 mm
    }
}
