/*
 * Tests SuspensionParamsPresenter through CalcGraph and a view that records two of its fields.
 * Each test attaches the presenter, waits for its attach-time loads, then drives it: picking a
 * fender clearance through the router's selection round trip, pressing Done under and over the
 * daily limit, and opening a hint image. Saved values are read back from CalcRepository, and
 * navigation from the recording router.
 */
package com.lanbelix.presentation.calc.params

import android.app.Application
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.SettingsRepository
import com.lanbelix.domain.SuspensionParams
import com.lanbelix.presentation.ImageHintDialogFragment
import com.lanbelix.presentation.calc.compare.WheelsCompareType
import com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsMvpView
import com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsPresenter
import com.lanbelix.presentation.common.MeasurementSelectionItem
import com.lanbelix.presentation.common.SimpleSelectionData
import com.lanbelix.presentation.common.selection.SimpleSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuspensionParamsPresenterTest {

    /**
     * Scrub radius is set from the attach-time loads, so waiting for it means those answers have
     * reached the view.
     */
    private fun open(graph: CalcGraph): Pair<SuspensionParamsPresenter, RecordingView> {
        val presenter = SuspensionParamsPresenter(graph.calc, settings(graph), graph.restrictions, graph.monetization,
            graph.resources, graph.router)
        val view = RecordingView()
        presenter.attachView(view)
        graph.waitFor { view.scrubRadius != null }
        return presenter to view
    }

    @Test
    fun fenderClearancePickedFromItsStepsIsSavedOnDone() {
        val graph = CalcGraph()
        val (presenter, view) = open(graph)
        // The fender clearance the presenter starts from.
        assertEquals("50 mm", view.fender)

        presenter.onFenderClearanceClick()
        graph.waitFor { graph.router.navigations.isNotEmpty() }
        // The selection list's data travels in the navigation bundle under this key.
        val data = graph.router.navigations.last().second!!.getSerializable("ARGUMENT_SELECTION") as SimpleSelectionData<*>
        // 0..150 mm, the current 50 selected
        assertEquals(151, data.items.size)
        assertEquals(50, data.selectedValue)
        // onSelected sends the result through backWithResult, and RecordingRouter hands it to the
        // presenter's listener, which updates the view at once.
        SimpleSelectionViewModel(graph.state, graph.router).apply { setSelection(data) }.onSelected(data.items[70])
        assertEquals("70 mm", view.fender)

        presenter.onDoneClick()
        assertEquals(1, graph.router.backs)
        // Only the first value, the fender clearance, changed from 50 to 70; the other three stay
        // at their start values.
        assertEquals(SuspensionParams(70.0, 30.0, 50.0, 0.0), graph.calc.getSuspensionParams().suspensionParams)
    }

    @Test
    fun overTheDailyLimitDoneOpensTheLimitScreenAndSavesNothing() {
        val graph = CalcGraph(calcsPerDay = 1)
        // With a limit of 1, recording one use before the presenter opens puts it at the limit.
        graph.restrictions.incrementCalcDailyUsageCount().blockingAwait()
        val (presenter, _) = open(graph)
        // the peeked limit arrives like the other attach-time answers
        Thread.sleep(300)
        graph.waitFor { true }

        presenter.onDoneClick()

        assertEquals(R.id.action_to_limit_reached, graph.router.navigations.last().first)
        assertEquals(0, graph.router.backs)
        // Still 50: going over the limit saves nothing.
        assertEquals(SuspensionParams(50.0, 30.0, 50.0, 0.0), graph.calc.getSuspensionParams().suspensionParams)
    }

    @Test
    fun rowHintOpensItsImage() {
        val graph = CalcGraph()
        val (presenter, _) = open(graph)

        presenter.showHintDialog(WheelsCompareType.SCRUB_RADIUS)

        val (destination, args) = graph.router.navigations.last()
        assertEquals(R.id.action_to_image_hint, destination)
        val params = args!!.getSerializable("ARGUMENT_PARAMS") as ImageHintDialogFragment.Params
        // The hint image is the one the compare type names.
        assertEquals(WheelsCompareType.SCRUB_RADIUS.hintIconRes, params.imageResId)
    }

    /**
     * Settings share CalcGraph's storage with AppState and the restrictions.
     */
    private fun settings(graph: CalcGraph) = SettingsRepository(graph.app).also { it.sharedPrefsStorage = graph.storage }

    /**
     * Records only what the tests read; the other setters do nothing.
     */
    private class RecordingView : SuspensionParamsMvpView {
        var fender: String? = null
        var scrubRadius: String? = null
        override fun onAd(result: BaseAdResult<*>) {}
        override fun setFenderClearance(item: MeasurementSelectionItem) { fender = item.toString() }
        override fun setWheelWellsClearance(item: MeasurementSelectionItem) {}
        override fun setSuspensionClearance(item: MeasurementSelectionItem) {}
        override fun setScrubRadius(item: MeasurementSelectionItem) { scrubRadius = item.toString() }
    }
}
