package com.lanbelix.presentation.search.bytiremetric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.store.core.StoreObject
import com.lanbelix.domain.IRestrictionsRepository
import com.lanbelix.domain.exception.UsageLimitException
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.ModelDetailsScreenParams
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricStep
import com.lanbelix.presentation.search.bytiremetric.usecase.GetAspectRatiosUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetMetricTireCarsUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetMetricTireModificationsUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetSectionWidthsUseCase
import com.lanbelix.presentation.search.bytiremetric.usecase.GetTireRimDiametersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchByTireMetricViewModel @Inject constructor(
    appState: AppState,
    private val router: IRouter,
    private val state: SearchByTireState,
    private val getAspectRatiosUseCae: GetAspectRatiosUseCase,
    private val getSectionWidthsUseCase: GetSectionWidthsUseCase,
    private val getRimDiametersUseCase: GetTireRimDiametersUseCase,
    private val getCarsUseCase: GetMetricTireCarsUseCase,
    private val getModificationsUseCase: GetMetricTireModificationsUseCase,
    private val modelDetailsState: ModelDetailState,
    private val restrictionsRepository: IRestrictionsRepository,
) : RxViewModel(appState, router) {

    private val screenName: String = "search_by_tire"

    val loadingStateLiveData = MutableLiveData<LoadingState>()
    val loadingStateLive: LiveData<LoadingState> = loadingStateLiveData

    /**
     * This holds the injected state object itself, so changes made to state elsewhere are seen
     * through it without posting a new value.
     */
    val searchStateLiveData = MutableLiveData(state)
    val searchStateLive: LiveData<SearchByTireState> = searchStateLiveData

    val itemsLiveData = MutableLiveData<List<SearchByTireMetricItem>>()
    val itemsLive: LiveData<List<SearchByTireMetricItem>> = itemsLiveData

    override fun onLoad() {
        super.onLoad()
        // The first step's options are requested as soon as the screen loads, whatever step the
        // shared state holds.
        getSectionWidths()
    }

    override fun getScreenName() = screenName

    // Loads the options for the step that follows the current one.
    fun loadCurrentStep() {
        when (state.step) {
            SearchByTireMetricStep.NONE -> getSectionWidths()
            // Each branch loads the options for the step after the one already chosen, so it
            // relies on that step having set its own field first; a null here throws instead of
            // sending a partial query.
            SearchByTireMetricStep.SECTION_WIDTHS -> getAspectRatios(state.sectionWidth!!)
            SearchByTireMetricStep.ASPECT_RATIO -> getRimDiameters(state.sectionWidth!!, state.aspectRatio!!)
            SearchByTireMetricStep.RIM_DIAMETER -> getCars(state.sectionWidth!!, state.aspectRatio!!, state.rimDiameter!!)
            SearchByTireMetricStep.CAR -> getModifications(state.sectionWidth!!, state.aspectRatio!!, state.rimDiameter!!, state.car!!)
            // Only reached once every earlier choice is made; the actual work happens in
            // goToModelDetails and depends on state.modifications, not on the options lists.
            SearchByTireMetricStep.ALL -> goToModelDetails()
            else -> {}
        }
    }

    private fun getSectionWidths() {
        getSectionWidthsUseCase
            .build()
            .doOnSubscribe { loadingStateLiveData.value = LoadingState.LOADING }
            .subscribeBy(
                tag = "tire_sw",
                onSuccess = { items ->
                    state.sectionWidthOptions = items.map { it.data }
                    state.aspectRatioOptions = emptyList()
                    state.rimDiameterOptions = emptyList()
                    state.carOptions = emptyList()
                    state.modificationOptions = emptyList()
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    private fun getAspectRatios(width: IntegerSearchParamsData) {
        getAspectRatiosUseCae
            .build(width.value)
            .doOnSubscribe { loadingStateLiveData.value = LoadingState.LOADING }
            .subscribeBy(
                tag = "tire_ar",
                onSuccess = { items ->
                    state.aspectRatioOptions = items.map { it.data }
                    state.rimDiameterOptions = emptyList()
                    state.carOptions = emptyList()
                    state.modificationOptions = emptyList()
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    private fun getRimDiameters(width: IntegerSearchParamsData, ratio: IntegerSearchParamsData) {
        getRimDiametersUseCase
            .build(width.value, ratio.value)
            .doOnSubscribe { loadingStateLiveData.value = LoadingState.LOADING }
            .subscribeBy(
                tag = "tire_rd",
                onSuccess = { items ->
                    state.rimDiameterOptions = items.map { it.data }
                    state.carOptions = emptyList()
                    state.modificationOptions = emptyList()
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    private fun getCars(width: IntegerSearchParamsData, ratio: IntegerSearchParamsData, diameter: FloatSearchParamsData) {
        getCarsUseCase
            .build(diameter.value, width.value, ratio.value)
            .doOnSubscribe { loadingStateLiveData.value = LoadingState.LOADING }
            .subscribeBy(
                tag = "tire_cars",
                onSuccess = { items ->
                    state.carOptions = items.map { it.data }
                    state.modificationOptions = emptyList()
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    private fun getModifications(
        width: IntegerSearchParamsData,
        ratio: IntegerSearchParamsData,
        diameter: FloatSearchParamsData,
        car: SearchParamsCarsData
    ) {
        getModificationsUseCase
            .build(width.value, ratio.value, diameter.value, car.make.name, car.slug)
            .doOnSubscribe { loadingStateLiveData.value = LoadingState.LOADING }
            .subscribeBy(
                tag = "tire_mods",
                onSuccess = { items ->
                    state.modificationOptions = items.filterIsInstance<SearchByTireMetricItem.ModificationsItem>().map { it.data }
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    private fun goToModelDetails() {
        // When no modification has been picked this does nothing: no params are stored, no usage
        // is counted and no navigation happens.
        state.modifications?.let { modifications ->
            val params = ModelDetailsScreenParams.fromModifications(modifications, ModelDetailsScreenParams.Source.SEARCH_BY_TIRE_METRIC)
            // Params go into the shared store before the usage check, so the details screen finds
            // them as soon as onComplete navigates there.
            StoreObject.setValue(modelDetailsState.paramsStore, params)
            // Each opening of model details counts against the usage limit, and navigation waits
            // until the restriction is recorded.
            restrictionsRepository.incrementSearchDailyUsageCount()
                .subscribeBy(
                    tag = "${screenName}_usage",
                    onComplete = { router.navigate(R.id.fragment_model_details) },
                    onError = {
                        if (it is UsageLimitException) {
                            router.navigate(R.id.action_to_limit_reached)
                        }
                    }
                )
        }
    }
}
