/*
 * Tests the up-steps presenters without starting the app. CalcGraph provides the router,
 * calculator, monetization and application, and one UpStepsState is shared by every presenter a
 * test builds. UpStepsPresenter.setArgs must run first to put the wheel into that state. The type
 * or extras are set next, and the sizing or compare presenter is attached last to read them. Small
 * view classes at the end record what the presenters show, so the tests can assert on it.
 */
package com.lanbelix.presentation.upsteps

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.calc.params.CalcGraph
import com.lanbelix.presentation.tabs.MainTabType
import com.lanbelix.presentation.upsteps.compare.WheelsCompareMvpView
import com.lanbelix.presentation.upsteps.compare.WheelsComparePresenter
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingItem
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingMvpView
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingPresenter
import com.lanbelix.presentation.upsteps.sizing.adapter.PlusMinusSizingAdapter
import com.miretia.genericadapter.OnRecyclerItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpStepsFlowTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh graph and state.
     */
    private val graph = CalcGraph()
    private val state = UpStepsState()
    /**
     * From the order used for the replacement below: width 205, aspect 55, rim diameter 16, rim
     * width 6.5, offset 45.
     */
    private val wheel = MetricWheelParams(205.0, 55.0, 16.0, 6.5, 45.0)

    private fun sizing(type: UpStepsType): List<PlusMinusSizingItem> {
        // The presenter itself is dropped; only the wheel that setArgs stores in the shared state
        // matters.
        UpStepsPresenter(graph.router, state, graph.monetization).apply { setArgs(wheel) }
        // Set before attachView, so the sizing presenter loads this type's list.
        state.sizingType.setValue(type)
        val view = SizingView()
        PlusMinusSizingPresenter(state, graph.calc, graph.monetization, graph.router).attachView(view)
        // Loading ends on other threads, so the test waits for LOADED before it reads the items.
        graph.waitFor { view.loading == LoadingState.LOADED }
        assertEquals(wheel, view.params)
        return view.items
    }

    @Test
    fun plusSizingListsBiggerSizesUnderAscendingRimHeaders() {
        val items = sizing(UpStepsType.PLUS_SIZING)

        val headers = items.filterIsInstance<PlusMinusSizingItem.Category>()
        // Headers go up from the wheel's own rim (16, 17, 18), and every header's maxValue stays
        // 16.
        assertEquals(listOf(16.0, 17.0, 18.0), headers.map { it.minValue })
        assertTrue(headers.all { it.maxValue == 16.0 })
        val steps = items.filterIsInstance<PlusMinusSizingItem.Item>().map { it.upStep }
        // Every listed step has a positive doRelative or sRelative, and none is marked isOe.
        assertTrue(steps.all { (it.difference.doRelative > 0 || it.difference.sRelative > 0) && !it.isOe })
        // Under each header the sizes go by section width
        val r17 = steps.filter { it.rim.diameter == 17.0 }.map { it.tire.sectionWidth }
        assertEquals(r17.sorted(), r17)
        // 215/45 R17 is one rim inch up with the width down by ten: recommended
        val recommended = steps.single { it.rim.diameter == 17.0 && it.tire.sectionWidth == 215 }
        assertEquals(UpStep.ReplacementSuggestion.RECOMMENDED, recommended.suggestion)
    }

    @Test
    fun minusSizingListsSmallerSizesUnderDescendingRimHeaders() {
        val items = sizing(UpStepsType.MINUS_SIZING)

        // Minus sizing mirrors this: headers go down from 16, and every step has a negative
        // doRelative or sRelative.
        assertEquals(listOf(16.0, 15.0, 14.0), items.filterIsInstance<PlusMinusSizingItem.Category>().map { it.minValue })
        assertTrue(items.filterIsInstance<PlusMinusSizingItem.Item>()
            .all { it.upStep.difference.doRelative < 0 || it.upStep.difference.sRelative < 0 })
    }

    @Test
    fun rowShowsTheDifferencesInPercentAndTheBadge() {
        val items = sizing(UpStepsType.PLUS_SIZING)
        // The click listener does nothing; only binding is tested here.
        val adapter = PlusMinusSizingAdapter(graph.app, OnRecyclerItemClickListener { })
        adapter.setItems(items, false)
        // Used only as the parent for inflating the row.
        val parent = RecyclerView(graph.app).apply { layoutManager = LinearLayoutManager(graph.app) }
        val index = items.indexOfFirst { it is PlusMinusSizingItem.Item && it.upStep.rim.diameter == 17.0 && it.upStep.tire.sectionWidth == 215 }
        val step = (items[index] as PlusMinusSizingItem.Item).upStep

        // The view type is taken at the item's index, so the item row layout is inflated and not a
        // header.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(index))
        adapter.onBindViewHolder(holder, index)

        fun text(id: Int) = holder.itemView.findViewById<TextView>(id)!!.text.toString()
        // 215 against 205 mm
        assertEquals("+4.9%", text(R.id.tvWidthDiff))
        // The diameter text starts with "-" exactly when doRelative is negative.
        assertEquals(step.difference.doRelative < 0, text(R.id.tvDiameterDiff).startsWith("-"))
        assertEquals(graph.app.getString(R.string.recommended_label), text(R.id.tvSuggestion))
    }

    @Test
    fun compareSavesBothWheelsForTheCalculatorAndGoesToItsTab() {
        UpStepsPresenter(graph.router, state, graph.monetization).setArgs(wheel)
        // The first plus-sizing step on an 18-inch rim from the same calculator, read
        // synchronously.
        val step = graph.calc.getPlusSizing(wheel).blockingGet().first { it.rim.diameter == 18.0 }
        // The chosen step goes through the shared state, which is where the compare presenter
        // reads it.
        state.extras.setValue(step)
        val presenter = WheelsComparePresenter(state, graph.calc, graph.router)
        val view = CompareView()
        presenter.attachView(view)
        // Keeps the step's tire and rim sizes and its 18-inch diameter, which is what the compare
        // view should show next to the original wheel.
        val replacement = MetricWheelParams(step.tire.sectionWidth.toDouble(), step.tire.aspectRatio.toDouble(),
            18.0, step.rim.width, step.rim.offset.toDouble())
        assertEquals(wheel to replacement, view.wheels)

        // Saving and routing finish later, so the test waits until the router has a result.
        presenter.onCompareClick()

        graph.waitFor { graph.router.results.isNotEmpty() }
        // Exactly one result: the tab-selection key with the CALC tab and the tab_home id.
        assertEquals(Triple("RC_TAB_SELECTION", MainTabType.CALC, R.id.tab_home), graph.router.results.single())
        val saved = graph.calc.getSuspensionParams()
        assertEquals(wheel, saved.oemParams)
        assertEquals(replacement, saved.replacementParams)
        // Makes sure the replacement was not saved as a copy of the original.
        assertFalse(saved.replacementParams == saved.oemParams)
    }

    /**
     * Keeps only the last values shown; the type shown is ignored.
     */
    private class SizingView : PlusMinusSizingMvpView {
        var items: List<PlusMinusSizingItem> = emptyList()
        var params: WheelParams? = null
        var loading: LoadingState? = null
        override fun showItems(items: List<PlusMinusSizingItem>) { this.items = items }
        override fun showParams(params: WheelParams) { this.params = params }
        override fun showType(type: UpStepsType) {}
        override fun setLoadingState(state: LoadingState) { loading = state }
    }

    private class CompareView : WheelsCompareMvpView {
        var wheels: Pair<WheelParams, WheelParams>? = null
        override fun showWheels(initial: WheelParams, replacement: WheelParams) { wheels = initial to replacement }
    }
}
