/*
 * Drives SearchByTireMetricViewModel against the server behind ServerApis, using a real AppState,
 * storage, repositories and use cases, and records navigation in a list. Each choice is set on the
 * shared SearchByTireState, through an update call or a field, and is followed by loadCurrentStep.
 * Rows come back on itemsLive and are read through await, which runs the main looper until they
 * arrive. pickDownToTheModifications is the common path; the tests then open details, clear the
 * ratio, or hit the daily limit.
 */
package com.lanbelix.presentation.search

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.R
import com.lanbelix.data.ServerApis
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.RestrictionsRepository
import com.lanbelix.domain.SearchRepository
import com.lanbelix.domain.SettingsRepository
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.presentation.App
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.ModelDetailsScreenParams
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricViewModel
import com.lanbelix.presentation.search.bytiremetric.SearchByTireState
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricStep
import com.lanbelix.presentation.search.bytiremetric.usecase.GetAspectRatiosUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetMetricTireCarsUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetMetricTireModificationsUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetSectionWidthsUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetTireRimDiametersUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search by metric tyre: section width → aspect ratio → rim diameter → car → modification from the replacement server, then details or the limit screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchByTireMetricViewModelTest {

    companion object {
        /**
         * Runs once per class, before any test instance exists, so ServerApis.server is evaluated
         * before the repository field asks ServerApis for its api; the value itself is not used.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ServerApis.server
        }
    }

    /**
     * JUnit builds a new instance for each test, so the state, the list and the view model start
     * afresh in every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val appState = AppState(app, storage)
    private val searchRepo = SearchRepository().apply { wsApi = ServerApis.api<WheelSizeApi>() }
    private val settings = SettingsRepository(app).also { it.sharedPrefsStorage = storage }
    /**
     * The view model is given this same object, so choices set on it here are read by the next
     * loadCurrentStep.
     */
    private val state = SearchByTireState()
    private val modelDetailState = ModelDetailState()
    /**
     * Destination ids in the order the router was asked for them.
     */
    private val navigated = mutableListOf<Int>()

    /** Remote config answering only the billing info: one search a day. */
    private val config = object : RemoteConfigApi {
        override fun getBillingInfo() = BillingInfo("pro", null, BillingInfo.Limit(1, 1, true), null)
        override fun getUrlsConfig() = TODO()
        override fun getWhatsNewFeature() = TODO()
        override fun getLimitedOfferFeature() = TODO()
        override fun getFeatureToggle() = TODO()
        override fun getSubscriptionPrices() = TODO()
    }

    private val router = object : IRouter {
        override fun navigateBack() {}
        // Only navigate records anything; the other router calls do nothing.
        override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
            navigated += destinationId
        }
        override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {}
        override fun backOrNavigate(destinationId: Int, args: Bundle?) {}
        override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {}
    }

    /**
     * The step use cases share one repository and one settings object; the modifications use case
     * also gets appState.
     */
    private val viewModel = SearchByTireMetricViewModel(
        appState, router, state, GetAspectRatiosUseCase(searchRepo, settings), GetSectionWidthsUseCase(searchRepo, settings),
        GetTireRimDiametersUseCase(searchRepo, settings), GetMetricTireCarsUseCase(searchRepo, settings),
        GetMetricTireModificationsUseCase(appState, searchRepo, settings), modelDetailState,
        RestrictionsRepository(appState, config, storage),
    )

    /** Idles the main looper until [done] holds (results arrive from Rx's io thread). */
    private fun await(done: () -> Boolean) {
        // Five seconds of real time, with a 10 ms sleep per round, so at most about 500 rounds.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The final check fails on a timeout; its message holds the step, the loading value and
        // the row classes seen at that moment.
        assertTrue("${state.step} ${viewModel.loadingStateLive.value} ${viewModel.itemsLive.value?.map { it.javaClass.simpleName }}", done())
    }

    private inline fun <reified T : SearchByTireMetricItem> awaitRows(): List<T> {
        // Waits for at least one row of type T, not for a complete list.
        await { viewModel.itemsLive.value.orEmpty().any { it is T } }
        // Filtering drops header rows; the !! holds because await has just asserted that a T row
        // is present.
        return viewModel.itemsLive.value!!.filterIsInstance<T>()
    }

    /** Picks 205/55 R16 and the first car, as the list's clicks do, down to the modification list. */
    private fun pickDownToTheModifications(): List<SearchByTireMetricItem.ModificationsItem> {
        viewModel.onLoad()
        // The width is assigned directly; first throws if no 205 row is listed.
        state.sectionWidth = awaitRows<SearchByTireMetricItem.SectionWidthItem>().first { it.data.value == 205 }.data
        // Clearing the ratio leaves the step at SECTION_WIDTHS, as the clearing test asserts, so
        // the load that follows lists the ratios for 205.
        state.updateAspectRatio(null)
        viewModel.loadCurrentStep()
        // Only the ratios that 205 mm tyres have on the server's cars are offered.
        val ratios = awaitRows<SearchByTireMetricItem.AspectRatioItem>().map { it.data.value }
        // The ratios for 205 mm, in this order.
        assertEquals(listOf(55, 60), ratios)
        // The ratio rows have just been awaited, so itemsLive is read directly here.
        state.updateAspectRatio(viewModel.itemsLive.value!!.filterIsInstance<SearchByTireMetricItem.AspectRatioItem>().first { it.data.value == 55 }.data)
        viewModel.loadCurrentStep()
        // single throws unless exactly one rim diameter is listed for 205/55.
        state.updateRimDiameter(awaitRows<SearchByTireMetricItem.RimDiameterItem>().single().data)
        // A delta of 0.0 makes this an exact comparison with 16.
        assertEquals(16.0, state.rimDiameter!!.value, 0.0)
        viewModel.loadCurrentStep()
        state.updateCar(awaitRows<SearchByTireMetricItem.CarItem>().first().data)
        // updateCar moves the step to CAR, so the next load lists the modifications.
        assertEquals(SearchByTireMetricStep.CAR, state.step)
        viewModel.loadCurrentStep()
        // The row type is inferred from the return type, so this waits for ModificationsItem rows.
        return awaitRows()
    }

    @Test
    fun picksATyreSizeStepByStepAndOpensItsDetails() {
        val modifications = pickDownToTheModifications()
        // Modifications come grouped by engine type: a header row before its modifications.
        assertTrue(viewModel.itemsLive.value!!.first() is SearchByTireMetricItem.GroupItem)
        state.modifications = modifications.first().data
        // At step ALL, loadCurrentStep opens model details instead of fetching a list.
        state.step = SearchByTireMetricStep.ALL
        viewModel.loadCurrentStep()
        await { navigated.isNotEmpty() }

        assertEquals(listOf(R.id.fragment_model_details), navigated)
        val params = modelDetailState.paramsStore.currentValue!!
        assertEquals(state.car!!.make.slug, params.makeSlug)
        assertEquals(state.modifications!!.slug, params.modificationSlug)
        // The parameters also record that the details were opened from the metric tyre search.
        assertEquals(ModelDetailsScreenParams.Source.SEARCH_BY_TIRE_METRIC, params.source)
    }

    @Test
    fun clearingTheAspectRatioStepsBackAndOffersTheRatiosAgain() {
        pickDownToTheModifications()
        state.updateAspectRatio(null)
        // Loading after the clear lists the ratios again and leaves the step at SECTION_WIDTHS.
        viewModel.loadCurrentStep()

        assertEquals(SearchByTireMetricStep.SECTION_WIDTHS, state.step)
        assertNull(state.rimDiameter)
        assertNull(state.car)
        // The same ratios as the first listing, because the width of 205 is kept.
        assertEquals(listOf(55, 60), awaitRows<SearchByTireMetricItem.AspectRatioItem>().map { it.data.value })
    }

    @Test
    fun overTheDailyLimitTheLimitScreenOpensInstead() {
        state.modifications = pickDownToTheModifications().first().data
        state.step = SearchByTireMetricStep.ALL
        // The first opening is within the limit and navigates to details.
        viewModel.goToModelDetails()
        await { navigated.isNotEmpty() }

        // A second opening in the same test exceeds the one-search limit and goes to the limit
        // screen.
        viewModel.goToModelDetails()
        await { navigated.size == 2 }
        assertEquals(listOf(R.id.fragment_model_details, R.id.action_to_limit_reached), navigated)
    }
}
