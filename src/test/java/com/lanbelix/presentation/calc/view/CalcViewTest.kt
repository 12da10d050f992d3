/*
 * Checks that the calculator's drawing view lays out and draws a pair of wheels. Each test builds
 * a CalcView on the Robolectric application and measures it at exactly 1000 px wide with no height
 * limit. It then passes the wheels either through CalcReplaceAction or straight to setWheels, and
 * inspects `parts`. Each entry in `parts` pairs a drawing part with a second value, and the tests
 * compare those second values between parts. All tests share one suspension, a 205/55R16 OEM wheel
 * and a 225/45R17 replacement, and the replacement is built against the OEM wheel's dimensions.
 */
package com.lanbelix.presentation.calc.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import com.lanbelix.CalcReplaceAction
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.SuspensionParams
import com.lanbelix.presentation.calc.view.drawer.parts.TirePart
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalcViewTest {

    private val suspension = SuspensionParams(20.0, 30.0, 25.0, 10.0)
    private val oem = OemWheel(MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0), suspension)
    /**
     * The replacement gets the OEM dimensions and the same suspension, so its geometry is relative
     * to the OEM wheel.
     */
    private val replacement =
        ReplacementWheel(MetricWheelParams(225.0, 45.0, 17.0, 7.5, 35.0), oem.dimensions, suspension)

    /**
     * The view is measured before the action runs, so the layout has the 1000 px width to work
     * with. The height is left unspecified, so the view picks it itself.
     */
    private fun laidOutView(isOem: Boolean) = CalcView(RuntimeEnvironment.getApplication()).apply {
        measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        CalcReplaceAction(this, oem, replacement, isOem).run()
    }

    @Test
    fun oemDrawingLaysOutAllPartsAroundTheOemWheelAndDraws() {
        val view = laidOutView(isOem = true)
        val parts = view.parts!!
        // This is the height the view chose for a 1000 px width; the bitmap below uses the same
        // size.
        assertEquals(1097, view.viewHeightPx)
        assertEquals(10, parts.size)
        // When the OEM wheel is drawn, every one of the ten parts shares the same second value.
        assertEquals(1, parts.map { it.second }.distinct().size)
        view.draw(Canvas(Bitmap.createBitmap(1000, 1097, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun replacementDrawingCentresTheNewWheelApartFromTheOemHardwareAndDraws() {
        val view = laidOutView(isOem = false)
        val parts = view.parts!!
        assertEquals(10, parts.size)
        // Checked by identity: the replacement's drawing dimensions wrap the very same dimensions
        // object, not a copy with equal values.
        assertSame(replacement.dimensions, view.drawingDimensionsReplacement.rawDimensions)
        val tire = parts.first { it.first is TirePart }
        assertSame(replacement.dimensions, (tire.first as TirePart).wd.rawDimensions)
        // The brakes stay at the OEM offset while the new tyre is centred on its own size.
        assertNotEquals(tire.second, parts[2].second)
        view.draw(Canvas(Bitmap.createBitmap(1000, 1097, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun wheelsSetBeforeTheFirstMeasureAreLaidOutAgainForTheMeasuredSize() {
        // The background layout runs at once, so it sees the view before it has a size.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The finally block resets RxJavaPlugins, so the trampoline io scheduler cannot leak into
        // later tests.
        try {
            var done = false
            val view = CalcView(RuntimeEnvironment.getApplication())
            // The wheels are set before any measure, and the callback records when the work
            // completes.
            view.setWheels(oem, replacement, true) { done = true }
            view.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // Idling the main looper delivers the work that was queued after the measure.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(done)
            // Offsets equal to those of a view laid out after measuring show that the early layout
            // was redone for the measured width.
            assertEquals(laidOutView(isOem = true).parts!!.map { it.second }, view.parts!!.map { it.second })
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
