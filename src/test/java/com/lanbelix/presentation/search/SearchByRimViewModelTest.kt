/*
 * Drives SearchByRimViewModel through the rim steps against the server behind ServerApis. It uses
 * a real AppState, shared-preferences storage, search repository and restrictions repository, plus
 * a router that only records destination ids. Each test acts as the screen does: it changes the
 * shared SearchByRimState, then calls loadForStep, skipStep or removeStep, and reads rows back
 * from resultsLiveData. Results arrive on another thread, so every read goes through await, which
 * runs the main looper until the rows appear. The flow ends in navigation, which the tests check
 * through the recorded ids and the parameters left in ModelDetailState.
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
import com.lanbelix.presentation.search.byrim.SearchByRimState
import com.lanbelix.presentation.search.byrim.SearchByRimViewModel
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep
import com.lanbelix.presentation.search.byrim.usecase.GetBoltPatternsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetCentreBoresUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimCarModificationsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimCarsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimDiametersUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimOffsetsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimWidthsUseCase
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

/** Search by rim: bolt pattern → diameter → width → offset → centre bore → car → modification from the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchByRimViewModelTest {

    companion object {
        /**
         * Runs once per class, before any test instance exists, so ServerApis.server is evaluated
         * before the repository field asks ServerApis for its api; the value itself is not used.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            ServerApis.server
        }
    }

    /**
     * JUnit builds a new instance for each test, so the state, the recorded ids and the view model
     * start afresh in every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val appState = AppState(app, storage)
    private val repo = SearchRepository().apply { wsApi = ServerApis.api<WheelSizeApi>() }
    private val settings = SettingsRepository(app).also { it.sharedPrefsStorage = storage }
    /**
     * The view model is given this same object, so choices set on it here are what the view model
     * reads on its next load.
     */
    private val state = SearchByRimState()
    private val modelDetailState = ModelDetailState()
    /**
     * Destination ids in the order the router was asked for them; the tests compare the whole
     * list.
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
        // Only navigate records anything; the other router calls do nothing, so a flow that used
        // them would leave navigated empty and time out in await.
        override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
            navigated += destinationId
        }
        override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {}
        override fun backOrNavigate(destinationId: Int, args: Bundle?) {}
        override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {}
    }

    /**
     * Every use case shares one repository and one settings object, so each step's list comes from
     * the same server.
     */
    private val viewModel = SearchByRimViewModel(
        appState, router, GetBoltPatternsUseCase(repo, settings), GetRimDiametersUseCase(repo, settings),
        GetRimWidthsUseCase(repo, settings), GetCentreBoresUseCase(repo, settings), GetRimOffsetsUseCase(repo, settings),
        GetRimCarsUseCase(repo, settings), GetRimCarModificationsUseCase(appState, repo, settings), state,
        modelDetailState, RestrictionsRepository(appState, config, storage),
    )

    /** Idles the main looper until [done] holds (results arrive from Rx's io thread). */
    private fun await(done: () -> Boolean) {
        // Five seconds of real time; each round runs the queued main-looper work and then sleeps
        // 10 ms, so the loop makes at most about 500 rounds.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked again after the loop so a timeout fails here; the message holds
        // the current step and the row classes to show where the flow stopped.
        assertTrue("${state.step} ${viewModel.resultsLiveData.value?.map { it.javaClass.simpleName }}", done())
    }

    private inline fun <reified T : SearchByRimItem> awaitRows(): List<T> {
        // Waits for at least one row of type T, not for a complete list.
        await { viewModel.resultsLiveData.value.orEmpty().any { it is T } }
        // Filtering drops the other row kinds, such as group headers; the !! holds because await
        // has just asserted that a T row is present.
        return viewModel.resultsLiveData.value!!.filterIsInstance<T>()
    }

    private fun pickPatternDiameterWidth() {
        viewModel.onLoad()
        // The bolt pattern is set on the state directly and the step is set to BOLT_PATTERN before
        // loading, so loadForStep reads the new step and lists the diameters.
        state.boltPattern = awaitRows<SearchByRimItem.BoltPatternItem>().single { it.data.value == "5x112" }.data
        state.step = SearchByRimStep.BOLT_PATTERN
        viewModel.loadForStep()
        // single throws unless exactly one 17.0 row is listed; the load that follows lists the
        // widths for 5x112 at 17 inches.
        state.selectRimDiameter(awaitRows<SearchByRimItem.RimDiameterItem>().single { it.data.value == 17.0 }.data)
        viewModel.loadForStep()
        val widths = awaitRows<SearchByRimItem.RimWidthItem>()
        // The widths the server has for 5x112 at 17 inches, in this order.
        assertEquals(listOf(6.5, 7.0, 7.5), widths.map { it.data.value })
        state.selectRimWidth(widths.single { it.data.value == 7.0 }.data)
        // Loading after the width choice lists the offsets, which every caller waits for next.
        viewModel.loadForStep()
    }

    private fun pickCarAndModification() {
        // single throws unless exactly one car row has the golf slug.
        state.selectCar(awaitRows<SearchByRimItem.RimCarsItem>().single { it.data.slug == "golf" }.data)
        viewModel.loadForStep()
        // Modifications come grouped by fuel: a header row before its modifications.
        val modification = awaitRows<SearchByRimItem.RimModificationsItem>().first()
        assertTrue(viewModel.resultsLiveData.value!!.first() is SearchByRimItem.GroupItem)
        state.modifications = modification.data
        // Sets the final step without loading anything; the caller decides whether loadForStep or
        // goToModelDetails opens the details.
        state.step = SearchByRimStep.ALL
    }

    @Test
    fun picksARimStepByStepAndOpensTheDetailsOfAMatchingCar() {
        pickPatternDiameterWidth()
        state.selectRimOffset(awaitRows<SearchByRimItem.RimOffsetItem>().single { it.data.value == 49.0 }.data)
        viewModel.loadForStep()
        state.selectCentreBore(awaitRows<SearchByRimItem.CentreBoreItem>().single().data)
        viewModel.loadForStep()
        pickCarAndModification()
        // At step ALL, loading opens model details instead of fetching another list.
        viewModel.loadForStep()
        await { navigated.isNotEmpty() }

        assertEquals(listOf(R.id.fragment_model_details), navigated)
        // Before navigating, the view model stores the chosen make, model and modification in
        // paramsStore, and these asserts read them from there.
        val params = modelDetailState.paramsStore.currentValue!!
        assertEquals("volkswagen", params.makeSlug)
        assertEquals("golf", params.modelSlug)
        assertEquals(state.modifications!!.slug, params.modificationSlug)
    }

    @Test
    fun skippingTheOffsetAsksForTheCentreBoreAndSkippingThatListsTheCars() {
        pickPatternDiameterWidth()
        awaitRows<SearchByRimItem.RimOffsetItem>()

        // Skipping at the offset list moves the step to RIM_OFFSET with no offset set, and the
        // next list is the centre bores.
        viewModel.skipStep()
        assertEquals(SearchByRimStep.RIM_OFFSET, state.step)
        assertEquals(listOf(57.1), awaitRows<SearchByRimItem.CentreBoreItem>().map { it.data.value })

        viewModel.skipStep()
        // A second skip moves on to CENTER_BORE, and the cars are listed with neither an offset
        // nor a bore set.
        assertEquals(SearchByRimStep.CENTER_BORE, state.step)
        // 7Jx17 on 5x112: every golf, whatever its offset or bore.
        assertEquals(listOf("golf"), awaitRows<SearchByRimItem.RimCarsItem>().map { it.data.slug })
        assertNull(state.rimOffset)
    }

    @Test
    fun closingAChipDropsThatChoiceAndWhatFollowsAndListsItsStepAgain() {
        pickPatternDiameterWidth()
        awaitRows<SearchByRimItem.RimOffsetItem>()

        // Removing the diameter chip clears the diameter and the width after it and rolls the step
        // back to BOLT_PATTERN, so the diameters are listed again.
        viewModel.removeStep(SearchByRimStep.RIM_DIAMETER)
        assertEquals(SearchByRimStep.BOLT_PATTERN, state.step)
        assertNull(state.rimDiameter)
        assertNull(state.rimWidth)
        assertTrue(awaitRows<SearchByRimItem.RimDiameterItem>().any { it.data.value == 17.0 })
    }

    @Test
    fun overTheDailyLimitTheLimitScreenOpensInstead() {
        pickPatternDiameterWidth()
        // Skips both the offset and the centre bore, so this test reaches the cars by the shorter
        // path.
        viewModel.skipStep()
        awaitRows<SearchByRimItem.CentreBoreItem>()
        viewModel.skipStep()
        pickCarAndModification()
        // The first opening is within the limit and navigates to details.
        viewModel.goToModelDetails()
        await { navigated.isNotEmpty() }

        // The second opening in the same test exceeds the one-search limit, so it goes to the
        // limit screen instead.
        viewModel.goToModelDetails()
        await { navigated.size == 2 }
        assertEquals(listOf(R.id.fragment_model_details, R.id.action_to_limit_reached), navigated)
    }
}
