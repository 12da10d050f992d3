/*
 * Backs a paged list of tire tests. After default filters are preset, each distinct filter change
 * loads the first page again, and the paginator's two callbacks ask for the next page or a
 * refresh. Each successful page adds its non-null results to one shared items list, cleared on
 * refresh, and publishes it. A failed request rolls the page counter back. In parallel it fetches
 * the monetization config and loads the list ad, emitting an error when the config has none.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list

import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.ads.nativead.base.NativeAdNotLoadedException
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.entity.v2.BenchmarksListItem
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.mvvm.livedata.SingleLiveData
import com.lanbelix.presentation.benchmarks.tiretests.TireTestState
import com.lanbelix.presentation.misc.pagination.PagingListener
import com.lanbelix.presentation.misc.pagination.Paginator
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TireTestsListViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    private val tireTestsUseCase: GetTireTestsUseCase,
    presetFiltersUseCase: PresetDefaultFiltersUseCase,
    private val tireTestState: TireTestState,
    private val monetizationRepository: IMonetizationRepository,
    private val adsLoader: AdsLoader,
): RxViewModel(appState, router) {

    val listTag: String = "top_charts_list"
    override fun getScreenName() = listTag

    /**
     * Last page requested. loadData pre-increments it, so the first request after a reset asks for
     * page 1, and an error decrements it again.
     */
    private var pageNumber = 0

    init {
        // Preset default filters, then reload the list on every filters change
        presetFiltersUseCase.buildUseCase()
            .andThen(tireTestState.filters.observe())
            .distinctUntilChanged()
            .subscribeByFlowable("${listTag}_filters") {
                // Every distinct filters value restarts from the first page.
                loadData(true)
            }

        // Load ads
        monetizationRepository.loadAds()
            .subscribeOn(Schedulers.computation())
            .flatMap { config ->
                config.testsListAd?.let { ad ->
                    adsLoader.loadAdWithRetries(ad)
                        .subscribeOn(Schedulers.io())
                } ?: Single.error(NativeAdNotLoadedException("No tests list ad"))
            }
            .subscribeBySingle(tag = "tests_list_ad", onSuccess = { adResults.value = it })
    }

    /**
     * Receives the same ArrayList instance as items, so observers get one list that grows page by
     * page rather than a new copy.
     */
    val itemsMutableLiveData = MutableLiveData<ArrayList<Any>>()
    val itemsLiveData = itemsMutableLiveData
    val stateLiveData = tireTestState.filters.liveData
    val paginator = lazy<Paginator> {
        PagingListener(
            { loadData(false) },
            { loadData(true) }
        )
    }

    private val adResults = SingleLiveData<BaseAdResult<*>>()
    val adResultsLiveData = adResults

    val items = ArrayList<Any>()

    private fun loadData(refresh: Boolean) {
        if (refresh) pageNumber = 0
        paginator.value.setRefreshing(refresh)
        val filters = tireTestState.filters.valueRequired
        // After two pages pageNumber is 2. A refresh sets it to 0 and requests page 1, while a
        // next-page load requests page 3.
        tireTestsUseCase.execute(
            GetTireTestsUseCase.Params(filters, ++pageNumber, this@TireTestsListViewModel),
            onSuccess = {
                paginator.value.loadPage(it.data.size, null)
                val items = items
                if (refresh) {
                    // Cleared only on success, so a failed refresh leaves the old rows in the
                    // list.
                    items.clear()
                }

                items.addAll(it.data.filterNotNull())

                itemsMutableLiveData.value = items
            }, onError = {
                pageNumber--
                paginator.value.reset()
            },
        )
    }

    fun openFilters() {
        router.navigate(R.id.fragment_top_charts_filter)
    }

    // Stores the chosen test for the details screen, then opens it
    fun selectTest(item: BenchmarksListItem) {
        // The slug is written first, so the shared state already holds it when the details
        // destination opens.
        tireTestState.slug.currentValue = item.slug
        router.navigate(R.id.fragment_top_charts_details)
    }
}
