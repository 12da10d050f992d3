/*
 * Taps through the whole app from AppContainer, using the StartTest and StartedApp helpers. The
 * first test edits the OEM wheel's section width and a vehicle parameter and the replacement's rim
 * diameter. It then checks the drawn parameters and the comparison rows against percentages worked
 * out in the test. The second test picks a plus-sizing step and checks that it lands in the
 * calculator as the replacement wheel while the OEM wheel is unchanged. Every editor value is
 * chosen in a SimpleSelectionFragment list, which pick opens and closes. The screen-size qualifier
 * fixes the window, so layouts and row positions are the same on each run.
 */
package com.lanbelix.presentation.calc

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanbelix.R
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment
import com.lanbelix.presentation.calc.view.CalcView
import com.lanbelix.presentation.calc.wheelparams.WheelParamsFragment
import com.lanbelix.presentation.common.selection.SimpleSelectionFragment
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.tabs.StartedApp
import com.lanbelix.presentation.upsteps.UpStepsFragment
import com.lanbelix.presentation.upsteps.compare.WheelsCompareFragment
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingFragment
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingItem
import com.lanbelix.presentation.upsteps.sizing.adapter.PlusMinusSizingAdapter
import com.lanbelix.presentation.tabs.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The Calculator tab in the started app: wheels and vehicle params set from its editors, and up-steps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CalcStartTest : StartTest() {

    /**
     * Settles before tapping the calculator tab, so the start screen is done loading. The screen
     * type comes from the declared return type.
     */
    private fun openCalc(): Pair<StartedApp, CalcFragment> {
        val app = StartedApp(Robolectric.buildActivity(AppContainer::class.java).setup().get())
        app.settle()
        app.tap(app.activity.findViewById<android.view.View>(R.id.tab_calc)!!)
        return app to app.screen()
    }

    /** Opens the list [click] asks for and picks the row showing [text] (the first row when null); returns the text. */
    private fun StartedApp.pick(click: android.view.View, text: String?): String {
        tap(click)
        val list = screen<SimpleSelectionFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // The list fills asynchronously, so at least one row must exist before a row can be read
        // or tapped.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // With null, the first text of row 0 is picked.
        val picked = text ?: texts(row(list, 0)).first()
        tapRow(list, picked)
        return picked
    }

    @Test
    fun oemAndReplacementWheelsAndVehicleParamsAreDrawnAndCompared() {
        val (app, calc) = openCalc()

        app.tap(calc.requireView().findViewById<android.view.View>(R.id.clOemWheel)!!)
        val oem = app.screen<WheelParamsFragment>()
        app.pick(oem.requireView().findViewById<android.view.View>(R.id.sectionWidthClick)!!, "225")
        app.screen<WheelParamsFragment>()
        app.tap(oem.requireView().findViewById<android.view.View>(R.id.suspensionParamsClick)!!)
        val vehicle = app.screen<SuspensionParamsFragment>()
        val fender = app.pick(vehicle.requireView().findViewById<android.view.View>(R.id.fenderClearanceClick)!!, null)
        app.screen<SuspensionParamsFragment>()
        app.tap(vehicle.requireView().findViewById<android.view.View>(R.id.btnDone)!!)
        // Done on the editor is tapped only once it is resumed again after the vehicle screen
        // closes.
        app.waitUntil { oem.isResumed }
        app.tap(oem.requireView().findViewById<android.view.View>(R.id.btnDone)!!)
        app.waitUntil { calc.isResumed }

        app.tap(calc.requireView().findViewById<android.view.View>(R.id.clReplacement)!!)
        val replacement = app.screen<WheelParamsFragment>()
        app.pick(replacement.requireView().findViewById<android.view.View>(R.id.rimDiameterClick)!!, "18")
        app.screen<WheelParamsFragment>()
        app.tap(replacement.requireView().findViewById<android.view.View>(R.id.btnDone)!!)
        app.waitUntil { calc.isResumed }
        app.settle()

        val view = calc.requireView()
        // Only the picked values change: 225 width on the OEM wheel, with 55, 16, 6.5 and 45 left
        // as the editor starts. Comparing toString() output keeps the expected format the same as
        // what the screen prints.
        assertEquals(MetricWheelParams(225.0, 55.0, 16.0, 6.5, 45.0).toString(), view.findViewById<TextView>(R.id.tvParams)!!.text.toString())
        // The replacement's 18-inch rim is the picked value; the other four are the values the
        // replacement editor starts with.
        assertEquals(MetricWheelParams(225.0, 45.0, 18.0, 7.5, 40.0).toString(), view.findViewById<TextView>(R.id.tvParamsReplacement)!!.text.toString())
        assertNotNull(view.findViewById<CalcView>(R.id.calcOem)!!.parts)
        assertNotNull(view.findViewById<CalcView>(R.id.calcReplacement)!!.parts)

        // The comparison rows (title, OEM, replacement, change) against what 225/55 R16 6.5 and 225/45 R18 7.5 give
        val compare = view.findViewById<RecyclerView>(R.id.rvCompare)!!
        // Each row as the list of its texts: title, OEM, replacement and, when they differ, the
        // change.
        fun rows() = (0 until compare.adapter!!.itemCount).map { app.texts(app.row(compare, it)) }
        // The comparison is worked out off the main thread after the wheels are shown
        app.waitUntil { rows().any { it.take(3) == listOf(app.activity.getString(R.string.search_hint_rim_diameter), "16″", "18″") } }
        val rows = rows()
        fun row(title: Int) = rows.first { it.firstOrNull() == app.activity.getString(title) }
        // Relative change in percent to one decimal. For example, rim 16 to 18 gives 2 / 16 × 100
        // = "12.5%".
        fun change(oem: Double, replacement: Double) = String.format(Locale.US, "%.1f%%", (replacement - oem) / oem * 100)
        // Overall diameter in mm is the rim in inches × 25.4 plus two sidewalls of width × ratio /
        // 100. For example, 16 × 25.4 + 2 × 123.75 = 653.9, and 18 × 25.4 + 2 × 101.25 = 659.7,
        // giving "0.9%".
        fun overall(rim: Double, width: Double, ratio: Double) = rim * 25.4 + 2 * width * ratio / 100
        assertEquals(listOf("16″", "18″", change(16.0, 18.0)), row(R.string.search_hint_rim_diameter).drop(1))
        assertEquals(listOf("6.5″", "7.5″", change(6.5, 7.5)), row(R.string.search_hint_rim_width).drop(1))
        val width = row(R.string.search_hint_section_width)
        // Both wheels are 225 wide, so the row has no change text and only three entries.
        assertEquals("same width, no change shown: $width", 3, width.size)
        assertEquals(width[1], width[2])
        // Sidewalls are 225 × 0.55 = 123.75 and 225 × 0.45 = 101.25, so the change is "-18.2%".
        assertEquals(change(225 * 0.55, 225 * 0.45), row(R.string.calc_sidewall_height)[3])
        assertEquals(change(overall(16.0, 225.0, 55.0), overall(18.0, 225.0, 45.0)), row(R.string.calc_compare_overall_diameter)[3])
        // The fender row's OEM column shows the text picked earlier in the vehicle editor.
        assertEquals(fender, row(R.string.calc_compare_fenders)[1])
    }

    @Test
    fun plusSizingSizeComparedLandsInCalcWithBothWheels() {
        val (app, calc) = openCalc()
        // Captured before the up-steps flow, so the check below shows the OEM wheel survived it
        // unchanged.
        val oemText = calc.requireView().findViewById<TextView>(R.id.tvParams)!!.text.toString()

        app.tap(calc.requireView().findViewById<android.view.View>(R.id.btnUpSteps)!!)
        app.tap(app.screen<UpStepsFragment>().requireView().findViewById<android.view.View>(R.id.btnPlusSizing)!!)
        val sizing = app.screen<PlusMinusSizingFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Until the sizes come the list holds placeholder rows
        val sizes = sizing.adapter as PlusMinusSizingAdapter
        // (the ad stand-in never fills, so the sizes come with no ad once its 15 s wait ends)
        app.waitUntil { sizes.items.any { it is PlusMinusSizingItem.Item } }
        // The first real size row; the rows before it are not sizes.
        val index = sizes.items.indexOfFirst { it is PlusMinusSizingItem.Item }
        val step = (sizes.items[index] as PlusMinusSizingItem.Item).upStep
        app.tap(app.row(sizing, index))
        val compare = app.screen<WheelsCompareFragment>()
        app.tap(compare.requireView().findViewById<android.view.View>(R.id.btnCompare)!!)

        val landed = app.screen<CalcFragment>()
        app.waitUntil { landed.isResumed }
        app.settle()
        // Comparing from the up-steps flow switches the bottom navigation back to the calculator
        // tab.
        assertEquals(R.id.tab_calc, app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
        val view = landed.requireView()
        assertEquals(oemText, view.findViewById<TextView>(R.id.tvParams)!!.text.toString())
        // The expected replacement is rebuilt from the chosen step's tyre and rim, in the same
        // field order as MetricWheelParams.
        val chosen = MetricWheelParams(step.tire.sectionWidth.toDouble(), step.tire.aspectRatio.toDouble(),
            step.rim.diameter, step.rim.width, step.rim.offset.toDouble())
        assertEquals(chosen.toString(), view.findViewById<TextView>(R.id.tvParamsReplacement)!!.text.toString())
    }
}
