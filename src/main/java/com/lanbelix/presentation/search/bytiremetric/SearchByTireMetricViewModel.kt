/*
 * Drives a step-by-step tire-size search: section width, then aspect ratio, then rim diameter,
 * then car, then modification. Each list comes from a use case that is given the choices already
 * stored in the shared searchByTireState. Every fetch posts LOADING when it subscribes. On success
 * it stores the new options in that state, empties the option lists of all later steps, marks
 * LOADED and publishes the items to itemsLive; on failure it sets ERROR. The step stored in the
 * state decides which fetch loadCurrentStep runs, so the earlier selections must be set first.
 * When modifications are chosen, goToModelDetails hands them to the model details screen after
 * counting one daily search use.
 */
package com.lanbelix.presentation.search.bytiremetric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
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

/**
 * Screen logic for the tire-size search, built on RxViewModel, which supplies subscribeBySingle,
 * subscribeCompletable and the router used below.
 */
@HiltViewModel
class SearchByTireMetricViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    val searchByTireState: SearchByTireState,
    private val getAspectRatiosUseCae: GetAspectRatiosUseCase,
    private val getSectionWidthsUseCase: GetSectionWidthsUseCase,
    private val getRimDiametersUseCase: GetTireRimDiametersUseCase,
    private val getCarsUseCase: GetMetricTireCarsUseCase,
    private val getModificationsUseCase: GetMetricTireModificationsUseCase,
    private val modelDetailsState: ModelDetailState,
    private val restrictionsRepository: IRestrictionsRepository,
) : RxViewModel(appState, router) {

    /**
     * Returned as the screen name and also used as the prefix of the usage subscription tag,
     * giving "search_by_tire_usage".
     */
    private val screenName: String = "search_by_tire"

    val loadingStateLiveData = MutableLiveData<LoadingState>()
    val loadingStateLive: LiveData<LoadingState> = loadingStateLiveData

    /**
     * Holds the same SearchByTireState object that was injected. The fetches below change that
     * object's fields in place and never post a new value here.
     */
    val searchStateLiveData = MutableLiveData(searchByTireState)
    val searchStateLive: LiveData<SearchByTireState> = searchStateLiveData

    /**
     * Receives the raw items of whichever step loaded last; the matching option lists are kept in
     * searchByTireState.
     */
    val itemsLiveData = MutableLiveData<List<SearchByTireMetricItem>>()
    val itemsLive: LiveData<List<SearchByTireMetricItem>> = itemsLiveData

    /**
     * The first load always starts at section widths, whatever step the shared state already
     * records.
     */
    override fun onLoad() {
        super.onLoad()
        getSectionWidths()
    }

    override fun getScreenName() = screenName

    // Loads the options for the step that follows the current one.
    fun loadCurrentStep() {
        // Each branch passes the selections made in earlier steps, using !! to unwrap them. For
        // example, at ASPECT_RATIO both sectionWidth and aspectRatio must be set, and rim
        // diameters are fetched for that pair. A missing selection throws NullPointerException
        // instead of fetching.
        when (searchByTireState.step) {
            SearchByTireMetricStep.NONE -> getSectionWidths()
            SearchByTireMetricStep.SECTION_WIDTHS -> getAspectRatios(searchByTireState.sectionWidth!!)
            SearchByTireMetricStep.ASPECT_RATIO -> getRimDiameters(searchByTireState.sectionWidth!!, searchByTireState.aspectRatio!!)
            SearchByTireMetricStep.RIM_DIAMETER -> getCars(searchByTireState.sectionWidth!!, searchByTireState.aspectRatio!!, searchByTireState.rimDiameter!!)
            SearchByTireMetricStep.CAR -> getModifications(searchByTireState.sectionWidth!!, searchByTireState.aspectRatio!!, searchByTireState.rimDiameter!!, searchByTireState.car!!)
            // Only reached once every earlier choice is made; the actual work happens in
            // goToModelDetails and depends on searchByTireState.modifications, not on the options lists.
            SearchByTireMetricStep.ALL -> goToModelDetails()
            else -> {}
        }
    }

    /**
     * First step: it needs no input and clears all four later option lists, so no options left
     * over from an earlier search remain.
     */
    private fun getSectionWidths() {
        subscribeBySingle(this, getSectionWidthsUseCase
            .build()
            .doOnSubscribe { loadingStateLiveData.postValue(LoadingState.LOADING) },
                tag = "tire_sw",
                onSuccess = { items ->
                    searchByTireState.sectionWidthOptions = items.map { it.data }
                    searchByTireState.aspectRatioOptions = emptyList()
                    searchByTireState.rimDiameterOptions = emptyList()
                    searchByTireState.carOptions = emptyList()
                    searchByTireState.modificationOptions = emptyList()
                    loadingStateLiveData.value = LoadingState.LOADED
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    /**
     * Sends only the numeric value of the chosen width. Rim-diameter, car and modification options
     * are cleared because they depended on the old ratio list.
     */
    private fun getAspectRatios(width: IntegerSearchParamsData) {
        subscribeBySingle(this, getAspectRatiosUseCae
            .build(width.value)
            .doOnSubscribe { loadingStateLiveData.postValue(LoadingState.LOADING) },
                tag = "tire_ar",
                onSuccess = { items ->
                    searchByTireState.aspectRatioOptions = items.map { it.data }
                    searchByTireState.rimDiameterOptions = emptyList()
                    searchByTireState.carOptions = emptyList()
                    searchByTireState.modificationOptions = emptyList()
                    loadingStateLiveData.value = LoadingState.LOADED
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    /**
     * Fetches rim diameters for the chosen width and ratio, and clears the car and modification
     * options that would be stale.
     */
    private fun getRimDiameters(width: IntegerSearchParamsData, ratio: IntegerSearchParamsData) {
        subscribeBySingle(this, getRimDiametersUseCase
            .build(width.value, ratio.value)
            .doOnSubscribe { loadingStateLiveData.postValue(LoadingState.LOADING) },
                tag = "tire_rd",
                onSuccess = { items ->
                    searchByTireState.rimDiameterOptions = items.map { it.data }
                    searchByTireState.carOptions = emptyList()
                    searchByTireState.modificationOptions = emptyList()
                    loadingStateLiveData.value = LoadingState.LOADED
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    /**
     * This use case takes the diameter first and then width and ratio, a different order from this
     * method's parameters and from the other use cases.
     */
    private fun getCars(width: IntegerSearchParamsData, ratio: IntegerSearchParamsData, diameter: FloatSearchParamsData) {
        subscribeBySingle(this, getCarsUseCase
            .build(diameter.value, width.value, ratio.value)
            .doOnSubscribe { loadingStateLiveData.postValue(LoadingState.LOADING) },
                tag = "tire_cars",
                onSuccess = { items ->
                    searchByTireState.carOptions = items.map { it.data }
                    searchByTireState.modificationOptions = emptyList()
                    loadingStateLiveData.value = LoadingState.LOADED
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
        // The car is identified by two slugs, its make's and its own. filterIsInstance keeps only
        // ModificationsItem entries as options, so other item kinds are still shown in itemsLive
        // but are not stored.
        subscribeBySingle(this, getModificationsUseCase
            .build(width.value, ratio.value, diameter.value, car.make.slug, car.slug)
            .doOnSubscribe { loadingStateLiveData.postValue(LoadingState.LOADING) },
                tag = "tire_mods",
                onSuccess = { items ->
                    searchByTireState.modificationOptions = items.filterIsInstance<SearchByTireMetricItem.ModificationsItem>().map { it.data }
                    loadingStateLiveData.value = LoadingState.LOADED
                    itemsLiveData.value = items
                },
                onError = { loadingStateLiveData.value = LoadingState.ERROR }
            )
    }

    /**
     * Does nothing when no modifications are selected; no error state is set in that case.
     */
    fun goToModelDetails() {
        searchByTireState.modifications?.let { modifications ->
            val params = ModelDetailsScreenParams.fromModifications(modifications, ModelDetailsScreenParams.Source.SEARCH_BY_TIRE_METRIC)
            // The params are stored before the usage call, so they are already in place when
            // navigation happens in onComplete.
            modelDetailsState.paramsStore.currentValue = params
            // Navigation waits for the daily usage count to go up. A UsageLimitException sends the
            // user to the limit-reached screen. Any other error shows ERROR and stays on this
            // screen, although the params were already stored.
            subscribeCompletable(restrictionsRepository.incrementSearchDailyUsageCount(),
                    tag = "${screenName}_usage",
                    onComplete = { router.navigate(R.id.fragment_model_details) },
                    onError = {
                        if (it is UsageLimitException) {
                            router.navigate(R.id.action_to_limit_reached)
                        } else {
                            loadingStateLiveData.value = LoadingState.ERROR
                        }
                    }
                )
        }
    }
}
