/*
 * Drives the tyre-test list, filter and details view models against the server behind ServerApis,
 * with a router that only records where it was sent. The list and filter view models share one
 * TireTestState, so filters applied in the filter reload the list, and the slug a list click
 * stores is what the details view model loads. Screen wires a list view model into a real
 * PaginationRecyclerLayout so that paging, the empty message and the error-and-retry views are
 * driven by scrolls and clicks. Results arrive off the main thread, so every check first runs the
 * main looper through await or settle.
 */
package com.lanbelix.presentation.benchmarks

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.data.ServerApis
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.data.livesettings.FetchLiveSettingsUseCase
import com.lanbelix.data.remote.ApiBuilder
import com.lanbelix.data.remote.TiresVoteApi
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.MonetizationRepository
import com.lanbelix.domain.SettingsRepository
import com.lanbelix.domain.TitersVoteRepository
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.entity.v2.BenchmarksListItem
import com.lanbelix.presentation.App
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.benchmarks.tiretests.TireTestState
import com.lanbelix.presentation.benchmarks.tiretests.details.GetTireTestDetailsUseCase
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel
import com.lanbelix.presentation.benchmarks.tiretests.details.adapter.TireTestItem
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterItem
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterViewModel
import com.lanbelix.presentation.benchmarks.tiretests.list.GetTireTestsUseCase
import com.lanbelix.presentation.benchmarks.tiretests.list.PresetDefaultFiltersUseCase
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListAdapter
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListViewModel
import com.lanbelix.presentation.misc.pagination.PaginationRecyclerLayout
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.miretia.genericadapter.OnEntityClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tyre tests: the list page by page, the filter and a test's details, from the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TireTestsViewModelsTest {

    /**
     * Holds the class-level setup that JUnit runs once before any test instance is built.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the property is the whole body, so whatever its initialisation does has
            // happened before the field initialisers below call ServerApis.api.
            ServerApis.server
        }
    }

    /**
     * JUnit builds a new instance for every test, so each test gets fresh repositories, state and
     * router records.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * AppState and SettingsRepository are both given this one storage object over the
     * application's default shared preferences.
     */
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val appState = AppState(app, storage)
    /**
     * api is assigned after construction, which lets the error test swap in an unreachable API and
     * then restore the working one.
     */
    private val repository = TitersVoteRepository().apply { api = ServerApis.api<TiresVoteApi>() }
    private val settings = SettingsRepository(app).also {
        it.sharedPrefsStorage = storage
        it.wheelsApi = ServerApis.api<WheelSizeApi>()
    }
    /**
     * The one TireTestState passed to every view model here. It carries the filters (store) and
     * the selected slug between them.
     */
    private val state = TireTestState()
    /**
     * Destination ids in call order. Tests compare whole lists, so any extra navigation makes them
     * fail.
     */
    private val navigated = mutableListOf<Int>()
    /**
     * Counts navigateBack calls; applying filters is expected to add exactly one.
     */
    private var backs = 0

    /**
     * Only navigateBack and navigate record anything. The result and listener calls do nothing, so
     * no screen result ever reaches a listener in this class.
     */
    private val router = object : IRouter {
        override fun navigateBack() {
            backs++
        }
        override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
            navigated += destinationId
        }
        override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {}
        override fun backOrNavigate(destinationId: Int, args: Bundle?) {}
        override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {}
    }

    /**
     * The same loader goes to MonetizationRepository and to each list view model.
     */
    private val adsLoader = AdsLoader(app, appState)
    private val monetization = MonetizationRepository().also {
        it.remoteConfigManager = RemoteConfigManager()
        it.appState = appState
        it.adsLoader = adsLoader
    }

    /**
     * Each call builds a new list view model with its own use cases. They all still sit on the
     * shared repository, settings and state, so two of them react to the same filter changes.
     */
    private fun listViewModel() = TireTestsListViewModel(
        appState, router, GetTireTestsUseCase(repository),
        PresetDefaultFiltersUseCase(FetchLiveSettingsUseCase(settings, appState), state), state, monetization, adsLoader
    )

    /** The list in its pagination view, fed by the view model as the list fragment does. */
    private inner class Screen {
        // setup() takes the activity through create, start and resume, so the list gets laid out
        // and can bind rows and scroll.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = listViewModel()
        val adapter = TireTestsListAdapter(activity, object : OnEntityClickListener<BenchmarksListItem> {
            // A row click goes straight to the view model, which the details test expects to
            // navigate and store the row's slug.
            override fun onItemClicked(item: BenchmarksListItem) = viewModel.selectTest(item)
        })
        val list = PaginationRecyclerLayout(activity).also { list ->
            activity.setContentView(list)
            // Sets the title and message the list shows when no results come back; the
            // empty-results test checks for that title view.
            list.showEmptyMessage(R.string.empty_no_results_title, R.string.empty_message_change_search_results)
            list.setAdapter(adapter)
            // The paginator is read once here. The list keeps whatever instance the view model
            // held at construction.
            list.setPaginator(viewModel.paginator.value)
            // observeForever has no lifecycle, so the adapter follows every emission for the rest
            // of the test. Anything other than BenchmarksListItem is dropped, so slugs counts tyre
            // tests only.
            viewModel.itemsMutableLiveData.observeForever { adapter.setItems(it.filterIsInstance<BenchmarksListItem>(), true) }
        }
        // Recomputed on every read, so await conditions on it always see the adapter's current
        // rows.
        val slugs get() = adapter.items.map { it.slug }

        fun scrollToEnd() {
            // A scroll far longer than any page brings the last row into view, which is what makes
            // the paginator ask for the next page.
            list.recyclerView.scrollBy(0, 100_000)
        }

        // The !! fails the test at once if the layout has no view with that id.
        fun view(id: Int): View = list.findViewById<View>(id)!!
    }

    /** Idles the main looper until [done] holds (results arrive from Rx's io thread). */
    private fun await(message: () -> String = { "" }, done: () -> Boolean) {
        // Gives up after five seconds. done() is then checked one last time and assertTrue fails
        // with the message.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle() runs the tasks posted to the main looper; the sleep gives the io thread time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The message is built only here, so it reports the state at the moment of failure, for
        // example the current slug count.
        assertTrue(message(), done())
    }

    /** Idles a little longer to let any further request finish. */
    private fun settle() {
        // No condition to wait for: about 300 ms of idling, used where a test checks that nothing
        // more arrives.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun listLoadsTheServersDefaultFiltersAndBadgeCount() {
        val viewModel = listViewModel()
        // Waits for the first emission, which comes only after the default filters from live
        // settings are in place.
        await { viewModel.itemsMutableLiveData.value != null }

        // The server's live settings: its newest year (2024) and the summer and winter seasons
        val filters = viewModel.stateLiveData.value!!
        assertEquals(setOf(TireTestsFilter.Season.SUMMER, TireTestsFilter.Season.WINTER), filters.seasons)
        assertEquals(setOf(TireTestsFilter.Year.YEAR_2024), filters.years)
        // Three filters: the two seasons plus the one year.
        assertEquals(3, filters.getAllFilters().size)
        val items = viewModel.itemsMutableLiveData.value!!.map { it as BenchmarksListItem }
        // Four tests match the defaults on the server; screenWith and the retry test also count on
        // this 4.
        assertEquals(4, items.size)
        assertTrue(items.all { it.season.slug in setOf("summer", "winter") && it.title.contains("2024") })
    }

    /** The list with the server's default filters loaded, then [filters] applied. */
    private fun screenWith(filters: TireTestsFiltersCollection) = Screen().also { screen ->
        await { screen.slugs.size == 4 }
        // Assigning the store is what makes the list view model reload with these filters.
        state.store.currentValue = filters
    }

    @Test
    fun listPagesThroughAllTestsAndStopsAtTheEnd() {
        // An empty collection means no filter, so every test on the server is paged in: 20 on the
        // first page.
        val screen = screenWith(TireTestsFiltersCollection())
        await({ "${screen.slugs.size}" }) { screen.slugs.size == 20 }

        screen.scrollToEnd()
        // The second page adds 5 rows, bringing the total to 25.
        await({ "${screen.slugs.size}" }) { screen.slugs.size == 25 }
        // The third page is empty: paging ends, and a further scroll asks for nothing more
        screen.scrollToEnd()
        // settle gives any request from the scroll time to finish and add rows before the counts
        // are checked.
        settle()
        screen.scrollToEnd()
        settle()
        assertEquals(25, screen.slugs.size)
        // Equal sizes mean no page was added twice by the repeated scrolls.
        assertEquals(25, screen.slugs.toSet().size)
        // An empty last page does not switch an already filled list into its empty state.
        assertEquals(View.VISIBLE, screen.list.recyclerView.visibility)
    }

    @Test
    fun listShowsEmptyWhenNothingMatches() {
        // Only the newest year is selected, and nothing on the server matches it.
        val screen = screenWith(TireTestsFiltersCollection(years = setOf(TireTestsFilter.Year.YEAR_2025)))
        await { screen.slugs.isEmpty() }
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(screen.view(R.id.tvEmptyTitle).isShown)
        assertEquals(0, screen.slugs.size)
    }

    @Test
    fun listShowsErrorAndRetryLoadsAgain() {
        // The server cannot be reached at first
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssX").create()
        // createApi returns an untyped value, hence the cast; the Gson date format is the one this
        // API is built with here.
        repository.api = ApiBuilder().createApi(TiresVoteApi::class.java, "http://127.0.0.1:1/", gson) as TiresVoteApi
        val screen = Screen()
        // With no reachable server, the first page fails and the list shows its error view instead
        // of rows.
        await { screen.view(R.id.paginationListErrorView).visibility == View.VISIBLE }
        assertEquals(0, screen.slugs.size)

        // The retry below uses whatever api the repository holds when it fires, so the working one
        // is restored first.
        repository.api = ServerApis.api<TiresVoteApi>()
        // The retry reloads from the start under the default filters, hence the four rows expected
        // below.
        screen.view(R.id.paginationListTryAgainAll).performClick()
        await({ "${screen.slugs.size}" }) { screen.slugs.size == 4 }
        assertEquals(View.GONE, screen.view(R.id.paginationListErrorView).visibility)
    }

    @Test
    fun aTestOpensItsDetailsWithRankedTyres() {
        val screen = Screen()
        await { screen.slugs.isNotEmpty() }
        // settle lets the list lay out and bind its rows. findViewHolderForAdapterPosition returns
        // null for a position not yet bound.
        settle()
        screen.list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Exactly one navigation, to the details destination.
        assertEquals(listOf(R.id.fragment_top_charts_details), navigated)
        // selectTest wrote the clicked row's slug into the shared state, which is what the details
        // view model reads.
        assertEquals(screen.slugs[0], state.slug.currentValue)

        // Built after the click, so it finds the slug already set.
        val details = TireTestDetailsViewModel(appState, router, GetTireTestDetailsUseCase(repository), state)
        await { details.items.value != null }
        assertEquals(DataLoadingState.Loaded, details.loadingState.value)
        // The first item is the header for the tyre test itself; every later item is a ranked
        // tyre.
        val header = details.items.value!!.first() as TireTestItem.Header
        assertEquals(screen.adapter.items[0].title, header.tire.title)
        val ranked = details.items.value!!.drop(1).map { (it as TireTestItem.Item).info }
        // Ranks must run 1..n in list order. With three tyres, that means ranks 1, 2, 3.
        assertEquals((1..ranked.size).toList(), ranked.map { it.rank })
        // Scores must not rise down the list, so rank 1 holds the highest score, e.g. 9.1, 8.7,
        // 8.7.
        assertEquals(ranked.map { it.score }.sortedByDescending { it }, ranked.map { it.score })
        assertTrue(ranked.all { it.product.manufacturerPageLink.isNotBlank() && it.product.regions.isNotEmpty() })
    }

    @Test
    fun filterMarksAppliedChipsAndApplyingReloadsTheListWithThem() {
        val list = listViewModel()
        await { list.itemsMutableLiveData.value?.size == 4 }
        // Opening the filters only navigates; the filter view model below reads the same shared
        // state.
        list.openFilters()
        assertEquals(listOf(R.id.fragment_top_charts_filter), navigated)

        val filter = TireTestFilterViewModel(appState, router, state)
        await { filter.filters.value != null }
        val rows = filter.filters.value!!
        // Exactly three category rows, in this order.
        assertEquals(listOf("Season", "Vehicle type", "Year"), rows.filterIsInstance<TireTestFilterItem.Category>().map { it.title })
        val checked = rows.filterIsInstance<TireTestFilterItem.Item>().filter { it.isChecked }.map { it.filter }
        // The checked items are the live-settings defaults, listed in row order.
        assertEquals(listOf(TireTestsFilter.Season.SUMMER, TireTestsFilter.Season.WINTER, TireTestsFilter.Year.YEAR_2024), checked)
        // The three Category rows are one of the terms. The Year term follows
        // TireTestsFilter.Year, so a new year value changes the expected count with no edit here.
        assertEquals(3 + 2 + TireTestsFilter.Year.values().size + 3, rows.size)

        // These changes are only expected to reach the list after applyFilters.
        filter.onCheckedChange(TireTestsFilter.Season.SUMMER, false)
        filter.onCheckedChange(TireTestsFilter.AutomobileType.TRUCK, true)
        filter.onCheckedChange(TireTestsFilter.Year.YEAR_2024, false)
        filter.onCheckedChange(TireTestsFilter.Year.YEAR_2023, true)
        filter.applyFilters()
        // Applying ends with a single navigateBack.
        assertEquals(1, backs)

        // The list reloads with the new filters sent to the server
        await({ "${list.itemsMutableLiveData.value}" }) {
            // Only one test is winter, for trucks and from the other year, so exactly one row is
            // expected.
            list.itemsMutableLiveData.value?.map { (it as BenchmarksListItem).slug }?.size == 1
        }
        val item = list.itemsMutableLiveData.value!!.single() as BenchmarksListItem
        assertEquals("winter", item.season.slug)
        assertEquals("truck", item.automobileType.slug)
        assertTrue(item.title.contains("2023"))
    }
}
