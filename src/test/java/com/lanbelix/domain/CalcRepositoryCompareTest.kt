/*
 * Checks CalcRepository's side-by-side comparison of a fixed OEM wheel, 205/55 R16 on a 6.5 rim
 * with offset 45, against replacements. compareSpecs takes both wheels' dimensions, the suspension
 * and a measurement system, and returns rows keyed by WheelsCompareType, each with both sides'
 * text and a percentage change. compareCharacteristics returns a header holding both wheels,
 * followed by rated items such as grip, steering and weight. Both take a ResourcesManager, since
 * their texts come from string resources.
 */
package com.lanbelix.domain

import android.app.Application
import com.lanbelix.R
import com.lanbelix.data.ServerApis
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.calc.compare.CharacteristicChangeType
import com.lanbelix.presentation.calc.compare.WheelCompareParams
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseCharacteristicItem
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseItem
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.CharacteristicsHeaderItem
import com.lanbelix.presentation.calc.compare.WheelsCompareType
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalcRepositoryCompareTest {

    private val repository = CalcRepository(ServerApis.api<WheelSizeApi>())
    /**
     * A getter, so each use builds a fresh ResourcesManager over the Robolectric application.
     */
    private val resources get() = ResourcesManager(RuntimeEnvironment.getApplication())
    /**
     * Shared by the OEM wheel and every replacement, so only the wheel sizes differ between the
     * two sides.
     */
    private val suspension = SuspensionParams(20.0, 30.0, 25.0, 10.0)
    private val oem = OemWheel(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0), suspension)

    /**
     * The replacement is built with the OEM dimensions and suspension as well; the measurement
     * system defaults to metric.
     */
    private fun params(replacement: WheelParams, ms: MeasurementSystem = MeasurementSystem.METRIC) =
        WheelCompareParams(oem.dimensions, ReplacementWheel(replacement, oem.dimensions, suspension).dimensions, suspension, ms)

    /**
     * Keeps only BaseItem rows and indexes them by type, so a test looks a row up with getValue
     * and fails if it is missing.
     */
    private fun specs(replacement: WheelParams) =
        repository.compareSpecs(params(replacement), resources).filterIsInstance<BaseItem>().associateBy { it.type }

    private fun characteristics(replacement: WheelParams) =
        repository.compareCharacteristics(params(replacement), resources)

    @Test
    fun specsGiveBothWheelsValuesAndTheChangeInPercent() {
        val rows = specs(MetricWheelParams(225.0, 45.0, 17.0, 7.5, 35.0))
        val width = rows.getValue(WheelsCompareType.SECTION_WIDTH)
        // Metric lengths are shown as whole numbers followed by " mm".
        assertEquals("205 mm", width.oemText())
        assertEquals("225 mm", width.replacementText())
        // 225 against 205 is 20 / 205 × 100 = 9.756 percent, checked to three decimals.
        assertEquals(9.756, width.changePercent()!!, 0.001)
        // 631.9 mm to 634.3 mm: the speedometer shows 99.6 at a true 100
        assertEquals("99.6", rows.getValue(WheelsCompareType.SPEEDOMETER).replacementText())
        // 10 mm wider (5 mm more on the inside) and 10 mm less offset (5 + 10 mm out): the strut gap keeps its 25 mm
        val susp = rows.getValue(WheelsCompareType.SUSPENSION)
        assertEquals("25 mm", susp.oemText())
        assertEquals("25 mm", susp.replacementText())
        // No percentage is given for the suspension row here.
        assertNull(susp.changePercent())
        assertEquals("0 mm", rows.getValue(WheelsCompareType.FENDERS).replacementText())
        assertEquals("20 mm", rows.getValue(WheelsCompareType.SCRUB_RADIUS).replacementText())
        assertEquals(resources.getString(R.string.calc_compare_clearance_clear), rows.getValue(WheelsCompareType.BRAKES).replacementText())
    }

    @Test
    fun smallerRimWarnsAboutTheBrakes() {
        // A one-inch smaller rim, 15 against 16, with a taller profile.
        val rows = specs(MetricWheelParams(205.0, 65.0, 15.0, 6.5, 45.0))
        assertEquals(resources.getString(R.string.calc_compare_brakes_decrease_rim_diameter_warning),
            rows.getValue(WheelsCompareType.BRAKES).replacementText())
        // Only the sign is checked: (15 − 16) / 16 = −6.25 percent.
        assertTrue(rows.getValue(WheelsCompareType.RIM_DIAMETER).changePercent()!! < 0)
    }

    @Test
    fun offsetHasNoPercentAndSameSizeShowsNoChange() {
        val rows = specs(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0))
        // The offset row carries no percentage, while overall diameter with equal sizes gives
        // exactly 0.0.
        assertNull(rows.getValue(WheelsCompareType.OFFSET).changePercent())
        assertEquals(0.0, rows.getValue(WheelsCompareType.OVERALL_DIAMETER).changePercent()!!, 0.0)
        assertEquals(resources.getString(R.string.calc_compare_the_same), rows.getValue(WheelsCompareType.BRAKES).replacementText())
        // With identical wheels, every rated characteristic must report NO_CHANGES.
        characteristics(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0)).filterIsInstance<BaseCharacteristicItem>().forEach {
            assertEquals(CharacteristicChangeType.NO_CHANGES, it.changeType())
        }
    }

    @Test
    fun widerLowerTyreOnABiggerRimImprovesDryGripAndWorsensWetGrip() {
        // The offset stays at 45; only tyre width, profile, rim diameter and rim width change.
        val items = characteristics(MetricWheelParams(225.0, 45.0, 17.0, 7.5, 45.0))
        // The list begins with the header, whose first and second hold the OEM and replacement
        // wheels.
        val header = items.first() as CharacteristicsHeaderItem
        // changeType compares two values; 16 to 17 gives INCREASE.
        assertEquals(CharacteristicChangeType.INCREASE, CharacteristicsHeaderItem.changeType(header.first.rimDiameter, header.second.rimDiameter))
        val byTitle = items.filterIsInstance<BaseCharacteristicItem>().associateBy { it.title() }
        assertEquals(CharacteristicChangeType.IMPROVE, byTitle.getValue(R.string.calc_compare_description_grip_dry_title).changeType())
        assertEquals(CharacteristicChangeType.WORSEN, byTitle.getValue(R.string.calc_compare_description_grip_wet_title).changeType())
        assertEquals(CharacteristicChangeType.IMPROVE, byTitle.getValue(R.string.calc_compare_description_steering_title).changeType())
        // Road holding is checked by its description resource, the one tied to the bigger rim.
        assertEquals(R.string.calc_compare_description_road_hold_improve_rim, byTitle.getValue(R.string.calc_compare_description_road_hold_title).description())
        assertEquals(CharacteristicChangeType.INCREASE, byTitle.getValue(R.string.calc_compare_description_weight_title).changeType())
        assertEquals(CharacteristicChangeType.DECREASE, byTitle.getValue(R.string.calc_compare_description_treadwaear_title).changeType())
    }
}
