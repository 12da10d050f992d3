/*
 * Runs a tire-size search one level at a time: overall diameter, then section width, then rim
 * diameter, then car, then modifications, and finally opens model details. All choices and option
 * lists live in the injected SearchByTireHFState, which each fetch reads for earlier selections
 * and writes with the next level's options. Each fetch also clears the option lists of deeper
 * levels, then publishes the raw items through itemsView and a loading status through
 * loadingLiveDataView. Callers must set the state's step and the matching selection before calling
 * fetchForCurrentStep. The last step records a daily search use before it navigates.
 */
package com.lanbelix.presentation.search.bytirehf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.domain.IRestrictionsRepository
import com.lanbelix.domain.exception.UsageLimitException
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.ModelDetailsScreenParams
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFStep
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFCarsUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFModificationsUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFOverallDiametersUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFRimDiametersUseCase
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFSectionWidthsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchByTireHFViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    val searchByTireHFState: SearchByTireHFState,
    private val overallDiametersUseCase: GetTireHFOverallDiametersUseCase,
    private val sectionWidthsUseCase: GetTireHFSectionWidthsUseCase,
    private val rimDiametersUseCase: GetTireHFRimDiametersUseCase,
    private val carsUseCase: GetTireHFCarsUseCase,
    private val modificationsUseCase: GetTireHFModificationsUseCase,
    private val modelDetailsState: ModelDetailState,
    private val restrictionsRepository: IRestrictionsRepository,
) : RxViewModel(appState, router) {

    /**
     * The same constant is also the prefix of the subscription tag for the usage counter in
     * goToModelDetails.
     */
    override fun getScreenName(): String = SEARCH_TAG

    /**
     * Each fetch posts LOADING when its Single is subscribed, then sets LOADED or ERROR from its
     * callback.
     */
    private val loadingLiveData = MutableLiveData<LoadingState>()
    val loadingLiveDataView: LiveData<LoadingState> = loadingLiveData

    /**
     * This class never assigns a new value here; the callbacks below change fields of the same
     * state object in place.
     */
    val searchStateLiveData = MutableLiveData(searchByTireHFState)
    val searchStateView: LiveData<SearchByTireHFState> = searchStateLiveData

    /**
     * Receives the unmapped item list of whichever level was last fetched, so its element subtype
     * changes with the step.
     */
    private val itemsLiveData = MutableLiveData<List<SearchByTireHFItem>>()
    val itemsView: LiveData<List<SearchByTireHFItem>> = itemsLiveData

    /**
     * Every screen load starts from the first level again, which also clears all deeper option
     * lists.
     */
    override fun onLoad() {
        super.onLoad()
        getOverallDiameters()

    }

    /**
     * Shared by onLoad and the NONE step so that a fresh start always resets the whole chain.
     */
    private fun getOverallDiameters() {
        subscribeBySingle(
            this, overallDiametersUseCase.build()
                .doOnSubscribe { loadingLiveData.postValue(LoadingState.LOADING) },
            tag = "tire_od",
            onSuccess = { models ->
                searchByTireHFState.apply {
                    // Every item is cast to OverallDiameterItem; an item of another subtype would
                    // throw ClassCastException inside onSuccess.
                    overallDiameterOptions = models.map {
                        (it as SearchByTireHFItem.OverallDiameterItem).data
                    }
                    // Deeper options depended on the old diameter, so they are emptied rather than
                    // left stale.
                    sectionWidthOptions = listOf()
                    rimDiameterOptions = listOf()
                    carOptions = listOf()
                    modificationOptions = listOf()
                }
                loadingLiveData.value = LoadingState.LOADED
                itemsLiveData.value = models
            },
            onError = {
                loadingLiveData.value = LoadingState.ERROR
            })
    }

    /**
     * The step names the deepest level already chosen, and the branch loads the level after it.
     * For example, with step SECTION_WIDTH the chosen diameter and width are passed to
     * rimDiametersUseCase to get rim diameters. Every value read with !! must be set by then, or
     * the call throws NullPointerException before any request starts.
     */
    fun fetchForCurrentStep() {
        when (searchByTireHFState.step) {
            SearchByTireHFStep.NONE -> {
                getOverallDiameters()
            }
            // Needs only the overall diameter and clears the three levels below section width.
            SearchByTireHFStep.OVERALL_DIAMETER -> {
                subscribeBySingle(
                    this, sectionWidthsUseCase.build(searchByTireHFState.overallDiameter!!.value)
                        .doOnSubscribe { loadingLiveData.postValue(LoadingState.LOADING) },
                    tag = "tire_sw",
                    onSuccess = { models ->
                        searchByTireHFState.apply {
                            sectionWidthOptions = models.map {
                                (it as SearchByTireHFItem.SectionWidthItem).data
                            }
                            rimDiameterOptions = listOf()
                            carOptions = listOf()
                            modificationOptions = listOf()
                        }
                        loadingLiveData.value = LoadingState.LOADED
                        itemsLiveData.value = models
                    },
                    onError = {
                        loadingLiveData.value = LoadingState.ERROR
                    })
            }
            // Sends diameter and width as a pair and keeps diameter and width options but empties
            // rim-dependent ones.
            SearchByTireHFStep.SECTION_WIDTH -> {
                subscribeBySingle(
                    this, rimDiametersUseCase.build(
                        searchByTireHFState.overallDiameter!!.value,
                        searchByTireHFState.sectionWidth!!.value
                    )
                        .doOnSubscribe { loadingLiveData.postValue(LoadingState.LOADING) },
                    tag = "tire_rd",
                    onSuccess = { models ->
                        searchByTireHFState.apply {
                            rimDiameterOptions = models.map {
                                (it as SearchByTireHFItem.RimDiameterItem).data
                            }
                            carOptions = listOf()
                            modificationOptions = listOf()
                        }
                        loadingLiveData.value = LoadingState.LOADED
                        itemsLiveData.value = models
                    },
                    onError = {
                        loadingLiveData.value = LoadingState.ERROR
                    })
            }
            // Three tire dimensions are sent, and only modification options are cleared because
            // cars are the level being replaced.
            SearchByTireHFStep.RIM_DIAMETER -> {
                subscribeBySingle(
                    this, carsUseCase.build(
                        searchByTireHFState.overallDiameter!!.value,
                        searchByTireHFState.sectionWidth!!.value,
                        searchByTireHFState.rimDiameter!!.value
                    )
                        .doOnSubscribe { loadingLiveData.postValue(LoadingState.LOADING) },
                    tag = "tire_cars",
                    onSuccess = { models ->
                        searchByTireHFState.apply {
                            carOptions =
                                models.map { (it as SearchByTireHFItem.CarItem).data }
                            modificationOptions = listOf()
                        }
                        loadingLiveData.value = LoadingState.LOADED
                        itemsLiveData.value = models
                    },
                    onError = {
                        loadingLiveData.value = LoadingState.ERROR
                    })
            }
            // The car's make slug and its own slug join the three dimensions. This branch keeps
            // only ModificationsItem entries for the options, without casting, yet still sends the
            // full list to itemsView. It has no deeper list to clear.
            SearchByTireHFStep.CAR -> {
                subscribeBySingle(
                    this, modificationsUseCase.build(
                        searchByTireHFState.overallDiameter!!.value,
                        searchByTireHFState.sectionWidth!!.value,
                        searchByTireHFState.rimDiameter!!.value,
                        searchByTireHFState.car!!.make.slug,
                        searchByTireHFState.car!!.slug
                    )
                        .doOnSubscribe { loadingLiveData.postValue(LoadingState.LOADING) },
                    tag = "tire_modifications",
                    onSuccess = { models ->
                        val modificationItems = models.filterIsInstance<SearchByTireHFItem.ModificationsItem>()
                        searchByTireHFState.modificationOptions =
                            modificationItems.map { it.data }
                        loadingLiveData.value = LoadingState.LOADED
                        itemsLiveData.value = models
                    },
                    onError = {
                        loadingLiveData.value = LoadingState.ERROR
                    })
            }
            // No fetch here: once every level is chosen, the step only triggers navigation.
            SearchByTireHFStep.ALL -> {
                goToModelDetails()
            }
            else -> {
            }
        }
    }

    /**
     * Returns without effect when no modifications are selected. Otherwise it builds detail params
     * tagged with the tire-search source and then bumps the daily usage count.
     */
    fun goToModelDetails() {
        val modifications = searchByTireHFState.modifications ?: return
        val params = ModelDetailsScreenParams.fromModifications(
            modifications,
            ModelDetailsScreenParams.Source.SEARCH_BY_TIRE_HF
        )
        // Stored before the counter call, so the params stay set even when the limit screen is
        // shown instead of details.
        modelDetailsState.paramsStore.currentValue = params
        // Navigation to details happens only after the increment completes. A UsageLimitException
        // sends the user to the limit screen, and any other error shows the ERROR loading state.
        subscribeCompletable(
            restrictionsRepository.incrementSearchDailyUsageCount(),
            "${SEARCH_TAG}_usage",
            onComplete = { router.navigate(R.id.fragment_model_details) },
            onError = {
                if (it is UsageLimitException) {
                    router.navigate(R.id.action_to_limit_reached)
                } else {
                    loadingLiveData.value = LoadingState.ERROR
                }
            }
        )
    }

    companion object {
        /**
         * Used unchanged as the screen name and as the base of the usage subscription tag.
         */
        private const val SEARCH_TAG = "search_by_tire_hf"
    }

}
