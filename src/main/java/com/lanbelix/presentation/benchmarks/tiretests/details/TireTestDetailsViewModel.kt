/*
 * Loads the details of the opened tyre test as soon as it is created and exposes them in two
 * forms: the raw details and the row list the adapter shows. The slug comes from the shared
 * TireTestState. The use case reports its loading states to this ViewModel as its owner, and
 * loadingState exposes them.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.entity.v2.BenchmarkDetails
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.benchmarks.tiretests.TireTestState
import com.lanbelix.presentation.benchmarks.tiretests.details.adapter.TireTestItem
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Details of the tyre test chosen in the list (its slug is in [TireTestState]): the header, then
 * the ranked tyres.
 */
@HiltViewModel
class TireTestDetailsViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    private val getTireTestDetailsUseCase: GetTireTestDetailsUseCase,
    private val tireTestState: TireTestState
) : RxViewModel(appState, router) {

    override fun getScreenName() = "top_charts_details"

    val analyticsPrefix: String get() = getScreenName()

    /**
     * Reads app on each get instead of capturing it at construction.
     */
    val contextProvider = Provider<Context> { app }

    private val detailsLiveData = MutableLiveData<BenchmarkDetails>()
    val details: LiveData<BenchmarkDetails> = detailsLiveData

    private val itemsLiveData = MutableLiveData<List<TireTestItem>>()
    val items: LiveData<List<TireTestItem>> = itemsLiveData

    val loadingState: LiveData<DataLoadingState> get() = loadingStateData

    /**
     * Loading starts in init, so each new instance loads exactly once and a recreated screen that
     * keeps this instance does not load again.
     */
    init {
        // The slug must be stored before this ViewModel is created; otherwise construction throws
        // IllegalStateException.
        val slug = tireTestState.slug.currentValue ?: throw IllegalStateException("Value is not set")
        // On success, details with three ranked tyres become four rows: Header, then Item, Item,
        // Item in the repository's order.
        getTireTestDetailsUseCase.execute(GetTireTestDetailsUseCase.Params(slug, this), onSuccess = { details ->
            detailsLiveData.value = details
            itemsLiveData.value = listOf<TireTestItem>(TireTestItem.Header(details)) +
                    details.items.map { TireTestItem.Item(it) }
        })
    }

    fun navigateBack() {
        router.navigateBack()
    }
}
