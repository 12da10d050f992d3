/*
 * Drives SearchByTireHFViewModel with a real AppState, storage, repositories and use cases against
 * the server behind ServerApis, and records navigation in a list. Every choice goes through pick,
 * which changes the shared SearchByTireHFState, posts it to searchStateLiveData and asks for a
 * fetch. Rows then come back on itemsView and are read through await, which runs the main looper
 * until they arrive. pickDownToACar and pickAModification build the common path. The tests then
 * check the details parameters, the state after the width is cleared, and the limit screen on a
 * second opening.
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
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFState
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFViewModel
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFStep
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFCarsUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFModificationsUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFOverallDiametersUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFRimDiametersUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFSectionWidthsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search by high-flotation tyre: overall diameter → section width → rim diameter → car → modification
 * from the replacement server, each list narrowed by the values chosen so far, then details or the
 * limit screen. A pick is made as the click dispatcher (kind 3) makes it: the state's select* call,
 * then fetchForCurrentStep.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchByTireHFViewModelTest {

    /**
     * JUnit builds a new instance for each test, so every field here, the view model included, is
     * fresh in each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val appState = AppState(app, storage)
    private val searchRepo = SearchRepository().apply { wsApi = ServerApis.api<WheelSizeApi>() }
    private val settings = SettingsRepository(app).also { it.sharedPrefsStorage = storage }
    /**
     * The view model is given this same object, and pick changes it in place, so both sides see
     * every choice.
     */
    private val state = SearchByTireHFState()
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
     * Each step's use case shares one repository and one settings object; the modifications use
     * case also gets appState.
     */
    private val viewModel = SearchByTireHFViewModel(
        appState, router, state,
        GetTireHFOverallDiametersUseCase(searchRepo, settings), GetTireHFSectionWidthsUseCase(searchRepo, settings),
        GetTireHFRimDiametersUseCase(searchRepo, settings), GetTireHFCarsUseCase(searchRepo, settings),
        GetTireHFModificationsUseCase(appState, searchRepo, settings), modelDetailState,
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
        assertTrue("${state.step} ${viewModel.loadingLiveDataView.value} ${viewModel.itemsView.value?.map { it.javaClass.simpleName }}", done())
    }

    private inline fun <reified T : SearchByTireHFItem> awaitRows(): List<T> {
        // Waits for at least one row of type T, not for a complete list.
        await { viewModel.itemsView.value.orEmpty().any { it is T } }
        // Filtering drops header rows and any other kinds; the !! holds because await has just
        // asserted that a T row is present.
        return viewModel.itemsView.value!!.filterIsInstance<T>()
    }

    private fun pick(select: SearchByTireHFState.() -> Unit) {
        // The lambda runs with the state as its receiver, so the select calls and property sets
        // inside it change the state in place.
        state.select()
        // The same object is posted back before the fetch, in the order the click dispatcher uses.
        viewModel.searchStateLiveData.value = state
        viewModel.fetchForCurrentStep()
    }

    private fun pickDownToACar(): SearchByTireHFItem.CarItem {
        viewModel.onLoad()
        val diameters = awaitRows<SearchByTireHFItem.OverallDiameterItem>().map { it.data.value }
        // The server's overall diameters, in this order.
        assertEquals(listOf(31, 33, 35), diameters)
        pick {
            // awaitRows here is the test's own helper, so it runs before the state's fields
            // change.
            overallDiameter = awaitRows<SearchByTireHFItem.OverallDiameterItem>().first { it.data.value == 33 }.data
            // Passing null clears the width and every choice after it; the step is then set to
            // OVERALL_DIAMETER so the fetch lists the widths for 33 inches.
            selectSectionWidth(null)
            step = SearchByTireHFStep.OVERALL_DIAMETER
        }
        // Only the widths of 33-inch tyres: 12.5 (the 31-inch tyre is 10.5 wide).
        val widths = awaitRows<SearchByTireHFItem.SectionWidthItem>()
        assertEquals(listOf(12.5), widths.map { it.data.value })
        // single throws unless exactly one width was listed.
        pick { selectSectionWidth(widths.single().data) }
        val rims = awaitRows<SearchByTireHFItem.RimDiameterItem>()
        // If a rim diameter falls outside 17.0 and 18.0, the message lists every value that was
        // received.
        assertTrue(rims.map { it.data.value }.toString(), rims.all { it.data.value in listOf(17.0, 18.0) })
        pick { selectRimDiameter(rims.first().data) }
        val car = awaitRows<SearchByTireHFItem.CarItem>().first()
        // After selectCar the step is CAR, as asserted next, so this fetch lists the modifications
        // that callers then wait for.
        pick { selectCar(car.data) }
        assertEquals(SearchByTireHFStep.CAR, state.step)
        // Returned so the details test can compare the make and model slugs with the car that was
        // picked.
        return car
    }

    private fun pickAModification() {
        // Modifications come grouped by engine type: a header row before its modifications.
        val modification = awaitRows<SearchByTireHFItem.ModificationsItem>().first()
        // The list begins with a group header, not with a modification.
        assertTrue(viewModel.itemsView.value!!.first() is SearchByTireHFItem.GroupItem)
        // Setting the modification and step ALL, then fetching, opens model details; no separate
        // navigation call is needed.
        pick {
            modifications = modification.data
            step = SearchByTireHFStep.ALL
        }
    }

    @Test
    fun picksATyreStepByStepAndOpensTheDetailsOfAFittingCar() {
        val car = pickDownToACar()
        pickAModification()
        await { navigated.isNotEmpty() }

        assertEquals(listOf(R.id.fragment_model_details), navigated)
        val params = modelDetailState.paramsStore.currentValue!!
        assertEquals(car.data.make.slug, params.makeSlug)
        assertEquals(car.data.slug, params.modelSlug)
        assertEquals(state.modifications!!.slug, params.modificationSlug)
    }

    @Test
    fun clearingTheSectionWidthStepsBackToTheWidthList() {
        pickDownToACar()
        awaitRows<SearchByTireHFItem.ModificationsItem>()

        // What the section width chip's close does: clear it (and all after it), reload.
        pick { selectSectionWidth(null) }
        // Clearing the width rolls the step back to OVERALL_DIAMETER, drops the rim and the car,
        // and keeps the 33-inch diameter.
        assertEquals(SearchByTireHFStep.OVERALL_DIAMETER, state.step)
        assertNull(state.rimDiameter)
        assertNull(state.car)
        assertEquals(33, state.overallDiameter!!.value)
        awaitRows<SearchByTireHFItem.SectionWidthItem>()
        // Every row is a width row; nothing from the modification list is left.
        assertTrue(viewModel.itemsView.value!!.all { it is SearchByTireHFItem.SectionWidthItem })
    }

    @Test
    fun overTheDailyLimitTheLimitScreenOpensInstead() {
        pickDownToACar()
        pickAModification()
        await { navigated.isNotEmpty() }

        // A second opening in the same test exceeds the one-search limit and goes to the limit
        // screen.
        viewModel.goToModelDetails()
        await { navigated.size == 2 }
        assertEquals(listOf(R.id.fragment_model_details, R.id.action_to_limit_reached), navigated)
    }
}
