/*
 * Checks FormatUtils' text output. It covers lengths as whole millimetres or as inches with the
 * nearest fraction, decimals without trailing zeros, and the span text for a metric wheel size.
 */
package com.lanbelix.presentation.misc

import android.app.Application
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.entity.MeasurementSystem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormatUtilsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun length(system: MeasurementSystem, mm: Double) =
        FormatUtils.formatLengthForContext(context, system, mm)

    @Test
    fun lengthIsWholeMillimetresOrInchesWithTheNearestFraction() {
        // 140.25 mm is shown as whole millimetres.
        assertEquals("140 mm", length(MeasurementSystem.METRIC, 140.25))
        // 60 / 25.4 = 2.362″, and the nearest eighth is ⅜ = 0.375.
        assertEquals("2 ³⁄₈″", length(MeasurementSystem.IMPERIAL, 60.0)) // 2.362"
        assertEquals("3″", length(MeasurementSystem.IMPERIAL, 76.0)) // 2.992" carries to the next inch
        // 12.7 mm is exactly ½″, so no whole-inch part is shown.
        assertEquals("¹⁄₂″", length(MeasurementSystem.IMPERIAL, 12.7))
    }

    @Test
    fun decimalsDropTrailingZerosAndRoundHalvesDown() {
        assertEquals("17", FormatUtils.formatDecimal(17.0))
        // 7.125 has an exact binary value, so this is a true half, and it rounds down to 7.12.
        assertEquals("7.12", FormatUtils.formatDecimal(7.125))
        assertEquals("9.1", FormatUtils.formatDecimalOneDigit(9.07))
    }

    @Test
    fun metricWheelSpanReadsAsTheSize() {
        val span = FormatUtils.buildWheelParamsSpan(context, MetricWheelParams(225.0, 45.0, 17.0, 7.5, 45.0))
        assertEquals("225/45R17 7.5Jx17 ET45", span.toString())
    }
}
