/*
 * Runs `SearchByModelViewModel` step by step, over real use cases and repositories backed by the
 * stub API, with a recording router. `pickDownToAModification` clicks make, model, generation and
 * a modification, waiting at each step for that step's rows to arrive. After the last click the
 * view model asks the restrictions to allow the search and then navigates. The two tests check the
 * first navigation and what a second open does once the single daily search is used. Shared state
 * objects, `state` and `modelDetailState`, carry the picks from the view model to the assertions.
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
import com.lanbelix.presentation.search.bymodel.SearchByModelState
import com.lanbelix.presentation.search.bymodel.SearchByModelViewModel
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelStep
import com.lanbelix.presentation.search.bymodel.usecase.FilterSearchByModelResultsUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetGenerationsUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetMakesUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetModelsUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetModificationsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search by vehicle: make → model → generation → modification from the replacement server, then details or the limit screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchByModelViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val appState = AppState(app, storage)
    /**
     * The search repository talks to the stub server's wheel-size API.
     */
    private val searchRepo = SearchRepository().apply { wsApi = ServerApis.api<WheelSizeApi>() }
    /**
     * The settings share the test's storage, so the use cases read the same preferences as the
     * rest of the test.
     */
    private val settings = SettingsRepository(app).also { it.sharedPrefsStorage = storage }
    private val state = SearchByModelState()
    private val modelDetailState = ModelDetailState()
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

    /**
     * Only `navigate` is recorded, as a destination id. The other router calls do nothing.
     */
    private val router = object : IRouter {
        override fun navigateBack() {}
        override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
            navigated += destinationId
        }
        override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {}
        override fun backOrNavigate(destinationId: Int, args: Bundle?) {}
        override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {}
    }

    /**
     * The same `state` object goes to the filter use case and to the view model, so they both work
     * on one selection.
     */
    private val viewModel = SearchByModelViewModel(
        appState, router, GetMakesUseCase(searchRepo, settings), GetModelsUseCase(searchRepo, settings),
        GetGenerationsUseCase(searchRepo, settings), GetModificationsUseCase(appState, searchRepo, settings),
        FilterSearchByModelResultsUseCase(state), state, modelDetailState,
        RestrictionsRepository(appState, config, storage),
    )

    /** Idles the main looper until [done] holds (results arrive from Rx's io thread). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout the failure message shows the step, the loading state and the row classes,
        // which tells which step got stuck.
        assertTrue("${state.step} ${viewModel.loadingStateLiveData.value} ${viewModel.itemsLiveData.value?.map { it.javaClass.simpleName }}", done())
    }

    private inline fun <reified T : SearchByModelItem> awaitRows(): List<T> {
        // Waits until at least one row of type `T` is present, then returns only those rows. Group
        // headers and rows of other types are filtered out.
        await { viewModel.itemsLiveData.value.orEmpty().any { it is T } }
        return viewModel.itemsLiveData.value!!.filterIsInstance<T>()
    }

    private fun pickDownToAModification() {
        viewModel.onLoad()
        // The make is found by slug, so the test does not depend on the order in which the makes
        // come back.
        viewModel.itemClicked(awaitRows<SearchByModelItem.CarMakeItem>().first { it.data.slug == "volkswagen" })
        // Right after a make is picked, the step is still reported as MAKE.
        assertEquals(SearchByModelStep.MAKE, viewModel.stateLiveData.value?.step)
        viewModel.itemClicked(awaitRows<SearchByModelItem.ModelItem>().first())
        viewModel.itemClicked(awaitRows<SearchByModelItem.GenerationItem>().first())
        // Modifications come grouped by fuel type: a header row before its modifications.
        val modification = awaitRows<SearchByModelItem.ModificationItem>().first()
        // The first row must be a group header. The modification is taken as the first
        // modification row, not the first row.
        assertTrue(viewModel.itemsLiveData.value!!.first() is SearchByModelItem.GroupItem)
        viewModel.itemClicked(modification)
        // Picking a modification moves the state to ALL, the last step.
        assertEquals(SearchByModelStep.ALL, state.step)
    }

    @Test
    fun picksAVehicleStepByStepAndOpensItsDetails() {
        pickDownToAModification()
        await { navigated.isNotEmpty() }

        assertEquals(listOf(R.id.fragment_model_details), navigated)
        // The details parameters must name the make, generation and modification that were just
        // picked, read back from the search state.
        val params = modelDetailState.paramsStore.currentValue!!
        assertEquals("volkswagen", params.makeSlug)
        assertEquals(state.selectedModification!!.slug, params.modificationSlug)
        assertEquals(state.selectedGeneration!!.slug, params.generationSlug)
    }

    @Test
    fun overTheDailyLimitTheLimitScreenOpensInstead() {
        pickDownToAModification()
        await { navigated.isNotEmpty() }

        // The first open used the one allowed daily search, so this second open must go to the
        // limit screen instead.
        viewModel.openModelDetails()
        await { navigated.size == 2 }
        // The list holds the details page from the first pick, then the limit action, with no
        // second details entry.
        assertEquals(listOf(R.id.fragment_model_details, R.id.action_to_limit_reached), navigated)
    }
}
