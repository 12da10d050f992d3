/*
 * Runs the model-details view models against the server from ServerApis. These are the details
 * screen, its Wheels and Additional info tabs, and the compare chooser. The tests use a real
 * search repository, an in-memory Room history and a monetization repository wired by hand. All of
 * them share one ModelDetailState, into which loaded details are put as the screen would put them.
 * The fake router appends every call to one list, so a test can compare the whole sequence of
 * navigation. Results arrive on Rx's io thread, so most checks poll with `await`.
 */
package com.lanbelix.presentation.modeldetails

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import androidx.room.Room
import com.google.gson.Gson
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.data.ServerApis
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.domain.CalcRepository
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.MonetizationRepository
import com.lanbelix.domain.SearchRepository
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.utils.UidUtils
import com.lanbelix.presentation.App
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoViewModel
import com.lanbelix.presentation.modeldetails.usecase.FavoriteStateUseCase
import com.lanbelix.presentation.modeldetails.usecase.SaveToHistoryUseCase
import com.lanbelix.presentation.modeldetails.usecase.SearchByModelUseCase
import com.lanbelix.presentation.modeldetails.wheels.WheelsListViewModel
import com.lanbelix.presentation.modeldetails.wheels.adapter.AdMobAdItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsGroupItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsItem
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserState
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserViewModel
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareResultType
import com.lanbelix.presentation.modeldetails.wheels.usecase.ShareWheelsUseCase
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionState
import com.lanbelix.presentation.tabs.MainTabType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Model details, its Wheels and Additional info tabs and the compare chooser, on the replacement server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ModelDetailsViewModelsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Only reads the property, so whatever its setup does happens before the first test.
            ServerApis.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val appState = AppState(app, storage)
    /**
     * The search repository's API field is set to the server's WheelSizeApi.
     */
    private val searchRepo = SearchRepository().apply { wsApi = ServerApis.api<WheelSizeApi>() }
    private val db = Room.inMemoryDatabaseBuilder(app, AppDataBase::class.java).allowMainThreadQueries().build()
    private val history = HistoryRepositoryImpl(db)
    private val state = ModelDetailState()
    private val submitCorrection = SubmitCorrectionState()
    private val adsLoader = AdsLoader(app, appState)
    /**
     * The repository gets its collaborators by field assignment, so all three are set before any
     * view model uses it.
     */
    private val monetization = MonetizationRepository().also {
        it.remoteConfigManager = RemoteConfigManager()
        it.appState = appState
        it.adsLoader = adsLoader
    }
    /**
     * The list holds destination ids from `navigate`, "back" from `navigateBack`, and a triple
     * from `backWithResult`.
     */
    private val navigated = mutableListOf<Any>()

    private val router = object : IRouter {
        override fun navigateBack() {
            navigated += "back"
        }
        override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
            navigated += destinationId
        }
        override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {
            navigated += Triple(resultCode, result, destinationId)
        }
        override fun backOrNavigate(destinationId: Int, args: Bundle?) {}
        override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {}
    }

    @After
    fun close() = db.close()

    /**
     * Each call builds a fresh view model on the shared state, history and search repository.
     */
    private fun detailsViewModel() = ModelDetailsViewModel(
        appState, router, state, submitCorrection, SearchByModelUseCase(searchRepo, state),
        FavouriteToggleUseCase(history), SaveToHistoryUseCase(history), FavoriteStateUseCase(history),
    )

    /**
     * By default the params describe a modification the server knows, with the search source.
     */
    private fun params(modification: String = "1-4-tsi", home: Boolean = false) = ModelDetailsScreenParams(
        "volkswagen", "golf", "mk7", modification, ModelDetailsScreenParams.Source.SEARCH, home,
    )

    /** Idles the main looper until [done] holds (results arrive from Rx's io thread). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Loads the details in a blocking call and stores them in the shared state. The tab view
     * models read them from there.
     */
    private fun loadedDetails(): ModelDetails =
        searchRepo.searchModelDetails("volkswagen", "golf", "mk7", "1-4-tsi").blockingGet()
            .also { state.detailsStore.setValue(it) }

    @Test
    fun detailsLoadAndTheVisitIsSavedToHistory() {
        // The load reads its params from the store, so they are set before `onLoad`.
        state.paramsStore.setValue(params(home = true))
        val viewModel = detailsViewModel()
        viewModel.onLoad()
        await { viewModel.loadingState.value == LoadingState.LOADED }

        val details = viewModel.modelDetails.value!!
        assertEquals("1.4 TSI", details.name)
        assertEquals("mk7", details.generation.slug)
        assertEquals(details, state.detailsStore.currentValue)
        assertEquals(true, viewModel.dataLive.value)

        // The saved row is looked up under the uid built from the four slugs.
        val uid = UidUtils.historyUid("volkswagen", "golf", "mk7", "1-4-tsi")
        // The visit is saved in the background after the load, so the row is polled for.
        await { history.getItemByUid(uid).blockingGet() != null }
        val item = history.getHistory().blockingFirst().single()
        assertEquals("Golf", item.modelName)
        assertEquals("1.4 TSI", item.modificationName)
    }

    @Test
    fun favouriteToggleFollowsTheSavedVisit() {
        state.paramsStore.setValue(params())
        val viewModel = detailsViewModel()
        viewModel.onLoad()
        val uid = UidUtils.historyUid("volkswagen", "golf", "mk7", "1-4-tsi")
        await { history.getItemByUid(uid).blockingGet() != null }
        // Waiting for `false` first makes the next `true` a result of the toggle, not of the
        // initial load.
        await { viewModel.favorite.value == false }

        // Each run of the toggle use case flips the favourite, so two runs return it to `false`.
        RxViewModel.subscribeFavoritesCompletable(viewModel, viewModel.favoritesUseCase.build(uid))
        await { viewModel.favorite.value == true }
        RxViewModel.subscribeFavoritesCompletable(viewModel, viewModel.favoritesUseCase.build(uid))
        await { viewModel.favorite.value == false }
    }

    @Test
    fun aFailedLoadShowsRetryAndRetryLoads() {
        // The server cannot find this modification, so the load ends in the error state with no
        // details.
        state.paramsStore.setValue(params(modification = "no-such-modification"))
        val viewModel = detailsViewModel()
        viewModel.onLoad()
        await { viewModel.loadingState.value == LoadingState.ERROR }
        assertEquals(null, viewModel.modelDetails.value)

        // The retry reads the params again from the store, so the corrected params take effect.
        state.paramsStore.setValue(params())
        viewModel.reloadModelDetails()
        await { viewModel.loadingState.value == LoadingState.LOADED }
    }

    @Test
    fun withoutParamsTheScreenGoesBack() {
        // Without params the view model only goes back and records no other navigation.
        detailsViewModel().onLoad()
        assertEquals(listOf<Any>("back"), navigated)
    }

    private fun wheelsViewModel(compareState: CompareChooserState = CompareChooserState()) = WheelsListViewModel(
        appState, router, adsLoader, ShareWheelsUseCase(appState, state), state, monetization, compareState,
    )

    @Test
    fun wheelsTabListsOemThenOptionalPairsWithAnAdRow() {
        val details = loadedDetails()
        val viewModel = wheelsViewModel()
        viewModel.onLoad()
        await { viewModel.items.value != null }

        val items = viewModel.items.value!!.toList()
        // Expected layout: the OEM group header at index 0, then the stock rows, then the optional
        // group header, with an ad row among them.
        val stock = details.wheels.count { it.isStock }
        assertEquals(WheelsGroupItem(R.plurals.plural_oem_size, stock), items[0])
        assertEquals(details.wheels.filter { it.isStock }, items.subList(1, 1 + stock).map { (it as WheelsItem).item })
        assertTrue(items.contains(WheelsGroupItem(R.plurals.plural_optional_size, details.wheels.size - stock)))
        // The ad skeleton sits at its configured position; on the network's no-fill the loader
        // asks again, so the skeleton stays and the wheels keep their rows.
        assertTrue(items.toString(), items[3] is AdMobAdItem)
        // Advancing the looper by 1100 ms covers the loader's renewed request. The sleep lets
        // background work finish, and the second idle delivers its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        val afterNoFill = viewModel.items.value!!
        assertTrue((afterNoFill[3] as AdMobAdItem).adResult == null)
        // All the wheel pairs, plus two group headers and one ad row, gives the size plus 3.
        assertEquals(details.wheels.size + 3, afterNoFill.size)
    }

    @Test
    fun proUsersGetNoAdRow() {
        // A pro subscription stored in AppState removes the ad row entirely.
        appState.subscriptionData = SubscriptionData(isPro = true)
        loadedDetails()
        val viewModel = wheelsViewModel()
        viewModel.onLoad()
        await { viewModel.items.value != null }
        assertTrue(viewModel.items.value!!.none { it is AdMobAdItem })
    }

    @Test
    fun shareOpensTheSystemChooserWithTheSizes() {
        val details = loadedDetails()
        val pair = details.wheels.first()
        // The wheels view model finds the details in the shared state.
        wheelsViewModel().onWheelsShare(pair)
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, which carries the share text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Golf") && text.contains("OEM size"))
        // The text gives the front tyre and rim separated by two spaces.
        assertTrue(text, text.contains("${pair.front.tire}  ${pair.front.rim}"))
    }

    @Test
    fun calcButtonsOpenTheCompareChooserWithThatWheel() {
        val wheel = loadedDetails().wheels.first().front
        val compareState = CompareChooserState()
        // Comparing the front wheel opens the chooser and stores that wheel with no result type
        // yet.
        wheelsViewModel(compareState).onWheelsCompareFront(wheel, true)

        assertEquals(listOf<Any>(R.id.fragment_compare_chooser), navigated)
        assertEquals(wheel, compareState.dataStore.currentValue!!.wheel)
        assertEquals(CompareResultType.NONE, compareState.dataStore.currentValue!!.compareResultType)
    }

    @Test
    fun additionalInfoFollowsTheLoadedDetails() {
        val viewModel = AdditionalInfoViewModel(appState, router, monetization, state, submitCorrection, adsLoader)
        val details = loadedDetails()
        // The details are stored after the view model exists, so a match shows it follows the
        // store rather than reading it once.
        await { viewModel.modelDetails.value == details }
    }

    @Test
    fun compareChooserPutsOemAndReplacementIntoTheCalculatorAndOpensCalc() {
        val wheels = loadedDetails().wheels
        val compareState = CompareChooserState()
        val calc = CalcRepository(ServerApis.api())
        val viewModel = CompareChooserViewModel(appState, router, calc, state, compareState)
        // `onLoad` runs before any pick, so the view model sees each later change to the chooser's
        // data.
        viewModel.onLoad()

        // The first pick is the OEM wheel; a non-stock wheel picked next is the replacement.
        compareState.dataStore.setValue(com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserScreenData2(wheels.first().front, CompareResultType.NONE, true))
        await { viewModel.pairResultsView.value == (wheels.first().front to null) }
        val optional = wheels.first { !it.isStock }.front
        compareState.dataStore.setValue(com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserScreenData2(optional, CompareResultType.NONE, false))
        await { viewModel.pairResultsView.value == (wheels.first().front to optional) }

        // The click puts both wheels into the calculator repository, then returns to the main
        // tabs.
        viewModel.compareWheelsClick()
        await { navigated.isNotEmpty() }
        // The only navigation is a back-with-result that asks for the CALC tab, going back to
        // `tab_home`.
        assertEquals(listOf<Any>(Triple("RC_TAB_SELECTION", MainTabType.CALC, R.id.tab_home)), navigated)
        // Both parameter sets are metric here, and the rim diameters show which wheel went into
        // which slot.
        val oem = calc.getSuspensionParams().oemParams as MetricWheelParams
        val replacement = calc.getSuspensionParams().replacementParams as MetricWheelParams
        assertEquals(wheels.first().front.rimDiameter!!, oem.rimDiameter, 0.0)
        assertEquals(optional.rimDiameter!!, replacement.rimDiameter, 0.0)
    }

    @Test
    fun aWheelTheCalculatorCannotTakeIsReportedAndNothingOpens() {
        val wheel = loadedDetails().wheels.first().front
        val calc = CalcRepository(ServerApis.api())
        val before = calc.getSuspensionParams()
        // The wheels are set straight into the state without going through the chooser. The
        // earlier wheel lacks a rim width.
        state.selectedWheel = wheel
        state.previousWheel = wheel.copy(rimWidth = null)
        val viewModel = CompareChooserViewModel(appState, router, calc, state, CompareChooserState())
        viewModel.compareWheelsClick()
        await { viewModel.messages.value != null }

        // Nothing was navigated, and the calculator keeps the parameters it had before.
        assertFalse(navigated.isNotEmpty())
        assertEquals(before, calc.getSuspensionParams())
        assertNotNull(viewModel.messages.value)
    }
}
