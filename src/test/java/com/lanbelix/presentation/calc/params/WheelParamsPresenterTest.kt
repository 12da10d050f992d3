/*
 * Tests WheelParamsPresenter for the OEM and replacement wheels, through CalcGraph and a view that
 * records what the presenter sets. Each value change goes through pick: the presenter navigates to
 * the selection list, a SimpleSelectionViewModel picks an item by its text, and the router hands
 * the result back to the presenter. Tests then press Done and read the saved wheels from
 * CalcRepository, or check navigation to the limit and vehicle screens.
 */
package com.lanbelix.presentation.calc.params

import android.app.Application
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.TireSearchType
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.calc.wheelparams.WheelParamsData
import com.lanbelix.presentation.calc.wheelparams.WheelParamsMvpView
import com.lanbelix.presentation.calc.wheelparams.WheelParamsPresenter
import com.lanbelix.presentation.common.FormattedDoubleItem
import com.lanbelix.presentation.common.SimpleSelectionData
import com.lanbelix.presentation.common.selection.SimpleSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelParamsPresenterTest {

    /**
     * setArgs comes before attachView. The oem flag is checked right after open without waiting,
     * so attach itself must tell the view which wheel it is.
     */
    private fun open(graph: CalcGraph, oem: Boolean): Pair<WheelParamsPresenter, RecordingView> {
        val presenter = WheelParamsPresenter(graph.monetization, graph.calc, graph.restrictions, graph.resources, graph.router)
        presenter.setArgs(WheelParamsData(oem))
        val view = RecordingView()
        presenter.attachView(view)
        return presenter to view
    }

    /** Opens the selection list the click asks for and picks the item showing [text] there. */
    private fun pick(graph: CalcGraph, click: () -> Unit, text: String): SimpleSelectionData<*> {
        val before = graph.router.navigations.size
        click()
        graph.waitFor { graph.router.navigations.size > before }
        val (destination, args) = graph.router.navigations.last()
        assertEquals(R.id.action_to_simple_selection, destination)
        val data = args!!.getSerializable("ARGUMENT_SELECTION") as SimpleSelectionData<*>
        val selection = SimpleSelectionViewModel(graph.state, graph.router)
        selection.setSelection(data)
        // Fails with NoSuchElementException if no item shows exactly this text.
        selection.onSelected(data.items.first { it.toString() == text })
        return data
    }

    @Test
    fun sectionWidthPickedFromItsStepsIsSavedOnDone() {
        val graph = CalcGraph()
        val (presenter, view) = open(graph, oem = true)
        assertEquals(true, view.oem)

        val data = pick(graph, presenter::onSectionWidth, "225")
        // 105..395 mm in steps of 10, the current 205 selected
        assertEquals(30, data.items.size)
        assertEquals("205", data.items[data.selectedValue!!].toString())
        assertEquals("225", view.sectionWidth)

        presenter.onDoneClick()
        // Saving finishes asynchronously, and the back navigation follows it.
        graph.waitFor { graph.router.backs == 1 }
        // Only the width moved to 225; 55, 16, 6.5 and 45 are the OEM wheel's start values.
        assertEquals(MetricWheelParams(225.0, 55.0, 16.0, 6.5, 45.0), graph.calc.getSuspensionParams().oemParams)
    }

    @Test
    fun rimValuesGoToTheRimFieldsAndSurviveATyreTypeSwitch() {
        val graph = CalcGraph()
        val (presenter, view) = open(graph, oem = false)
        pick(graph, presenter::onRimDiameterClick, "18")
        pick(graph, presenter::onOffsetClick, "35")

        // The tyre type is picked by its title text, read from the same resources the list uses.
        pick(graph, presenter::onTireTypeClick, graph.resources.getString(TireSearchType.HIGH_FLOATATION.titleRes))

        assertEquals(TireSearchType.HIGH_FLOATATION, view.searchType)
        // The rim values 18, 7.5 and 35 carry across the switch to a high-flotation wheel; only
        // the tyre part changes form.
        assertEquals(HFWheelParams(8.0, 25.0, 18.0, 7.5, 35.0), view.shown)
        // The rim diameter field still shows the picked 18.
        assertEquals("18", view.rimDiameter)
        presenter.onDoneClick()
        graph.waitFor { graph.router.backs == 1 }
        // What Done saves is exactly the wheel the view was last shown.
        assertEquals(view.shown, graph.calc.getSuspensionParams().replacementParams)
    }

    @Test
    fun overTheDailyLimitDoneOpensTheLimitScreenAndSavesNothing() {
        val graph = CalcGraph(calcsPerDay = 1)
        // With a limit of 1, one recorded use puts the presenter at the limit before it opens.
        graph.restrictions.incrementCalcDailyUsageCount().blockingAwait()
        val (presenter, _) = open(graph, oem = true)
        // An edit made before Done, which the check below shows is never saved.
        pick(graph, presenter::onAspectRatioClick, "45")

        presenter.onDoneClick()
        graph.waitFor { graph.router.navigations.last().first == R.id.action_to_limit_reached }
        assertEquals(0, graph.router.backs)
        // Still 55 and not the picked 45, so nothing was stored.
        assertEquals(55.0, (graph.calc.getSuspensionParams().oemParams as MetricWheelParams).aspectRatio, 0.0)
    }

    @Test
    fun vehicleParamsOpenFromTheOemWheel() {
        val graph = CalcGraph()
        val (presenter, _) = open(graph, oem = true)

        presenter.requestVehicleHeightAndKFactor()

        // Checked with any, not last, since other navigations may follow.
        assertTrue(graph.router.navigations.any { it.first == R.id.action_to_vehicle_params })
    }

    /**
     * Records only the fields the tests read; the other setters do nothing.
     */
    private class RecordingView : WheelParamsMvpView {
        var oem: Boolean? = null
        var shown: WheelParams? = null
        var searchType: TireSearchType? = null
        var sectionWidth: String? = null
        var rimDiameter: String? = null
        override fun setupOemOrReplacement(oemOrReplacement: Boolean) { oem = oemOrReplacement }
        override fun setParams(params: WheelParams) { shown = params }
        override fun selectTireSearchType(searchType: TireSearchType) { this.searchType = searchType }
        override fun setSectionWidth(sectionWidth: FormattedDoubleItem) { this.sectionWidth = sectionWidth.toString() }
        override fun setAspectRatio(aspectRatio: FormattedDoubleItem) {}
        override fun setTireHeight(tireHeight: FormattedDoubleItem) {}
        override fun setTireWidth(tireWidth: FormattedDoubleItem) {}
        override fun setRimDiameter(rimDiameter: FormattedDoubleItem) { this.rimDiameter = rimDiameter.toString() }
        override fun setRimWidth(rimWidth: FormattedDoubleItem) {}
        override fun setOffset(offset: FormattedDoubleItem) {}
        override fun onAd(ad: BaseAdResult<*>) {}
    }
}
