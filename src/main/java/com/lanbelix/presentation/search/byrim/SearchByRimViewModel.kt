package com.lanbelix.presentation.search.byrim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.domain.IRestrictionsRepository
import com.lanbelix.domain.exception.UsageLimitException
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.ModelDetailsScreenParams
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep
import com.lanbelix.presentation.search.byrim.usecase.GetBoltPatternsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetCentreBoresUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimCarModificationsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimCarsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimDiametersUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimOffsetsUseCase
import com.lanbelix.presentation.search.byrim.usecase.GetRimWidthsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Drives a step-by-step wheel search: each chosen value (bolt pattern, diameter, width, offset,
 * centre bore, car) narrows the options loaded for the next step, and a chosen modification opens
 * the model details screen. The shared searchByRimState object holds both the choices and the
 * option lists, and it is changed in place.
 */
@HiltViewModel
class SearchByRimViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    private val boltPatternsUseCase: GetBoltPatternsUseCase,
    private val rimDiametersUseCase: GetRimDiametersUseCase,
    private val rimWidthsUseCase: GetRimWidthsUseCase,
    private val centreBoresUseCase: GetCentreBoresUseCase,
    private val rimOffsetsUseCase: GetRimOffsetsUseCase,
    private val rimCarsUseCase: GetRimCarsUseCase,
    private val rimCarModificationsUseCase: GetRimCarModificationsUseCase,
    val searchByRimState: SearchByRimState,
    private val modelDetailsState: ModelDetailState,
    private val restrictionsRepository: IRestrictionsRepository
) : RxViewModel(appState, router) {

    /**
     * This name also prefixes the tags used in goToModelDetails and skipStep, which gives
     * "search_by_rim_usage" and "search_by_rim_skip".
     */
    override fun getScreenName() = "search_by_rim"

    /**
     * Carries LOADING, LOADED or ERROR for the list that is currently being fetched. Observers
     * read it through loadingStateLiveData.
     */
    val loadingState = MutableLiveData<LoadingState>()
    val loadingStateLiveData: LiveData<LoadingState> = loadingState

    /**
     * Starts out holding the same searchByRimState instance that the loaders change in place. Only
     * removeStep and skipStep set it again, so those are the only points where observers are told
     * about a new selection.
     */
    val stateData = MutableLiveData(searchByRimState)
    val stateLiveData: LiveData<SearchByRimState> = stateData

    /**
     * Holds the raw item list from the last successful load, whatever step it belonged to. The
     * option lists in searchByRimState hold only the unwrapped data values.
     */
    val resultsData = MutableLiveData<List<SearchByRimItem>>()
    val resultsLiveData: LiveData<List<SearchByRimItem>> = resultsData

    /**
     * The bolt pattern list is the first level of the search, so it is fetched as soon as the
     * screen loads.
     */
    override fun onLoad() {
        super.onLoad()
        loadBoltPatterns()
    }

    /**
     * Fetches the top-level list. Each item is cast to BoltPatternItem, so an item of any other
     * subtype throws inside onSuccess. Every option list below the bolt patterns is emptied, so no
     * list left over from an earlier path through the search stays visible.
     */
    private fun loadBoltPatterns() {
        val loadings = boltPatternsUseCase
            .build()
            .doOnSubscribe {
                // The loading state is set when the request is subscribed. postErrorState replaces
                // it with ERROR on failure, and the success path with LOADED.
                loadingState.postValue(LoadingState.LOADING)
            }
        subscribeBySingle(this, loadings, tag = "rim_bp", onSuccess = {
            val dataList = it.map { (it as SearchByRimItem.BoltPatternItem).data }
            searchByRimState.apply {
                boltPatternOptions = dataList
                rimDiameterOptions = emptyList()
                rimWidthOptions = emptyList()
                rimOffsetOptions = emptyList()
                centreBoreOptions = emptyList()
                carOptions = emptyList()
                modificationOptions = emptyList()
            }
            loadingState.value = LoadingState.LOADED
            resultsData.value = it
        }, onError = ::postErrorState)
    }

    /**
     * Reads state.step as the last level that has a value and loads the options for the level
     * after it. For example, step RIM_DIAMETER fetches widths for the chosen bolt pattern and
     * diameter. Selections that are required at that depth are read with !!, so calling this with
     * one of them unset throws. Offset and centre bore are passed as nullable, because those
     * levels can be skipped.
     */
    fun loadForStep() {
        when (searchByRimState.step) {
            SearchByRimStep.NONE -> loadBoltPatterns()
            SearchByRimStep.BOLT_PATTERN -> {
                // Diameters depend only on the bolt pattern, which must already be set at this
                // step.
                val singleObservable = rimDiametersUseCase.build(boltPattern = searchByRimState.boltPattern!!.value)
                    .doOnSubscribe {
                        loadingState.postValue(LoadingState.LOADING)
                    }
                subscribeBySingle(this, singleObservable, tag = "rim_rd", onSuccess = { list ->
                    val dataList = list.map { (it as SearchByRimItem.RimDiameterItem).data }
                    searchByRimState.apply {
                        // Only the lists below the diameters are cleared. The bolt pattern options
                        // are kept so the earlier level still has its choices.
                        rimDiameterOptions = dataList
                        rimWidthOptions = emptyList()
                        rimOffsetOptions = emptyList()
                        centreBoreOptions = emptyList()
                        carOptions = emptyList()
                        modificationOptions = emptyList()
                    }
                    loadingState.value = LoadingState.LOADED
                    resultsData.value = list
                }, onError = ::postErrorState)
            }
            SearchByRimStep.RIM_DIAMETER -> {
                // Widths need both the bolt pattern and the diameter, and neither may be null
                // here.
                val singleObservable = rimWidthsUseCase.build(boltPattern = searchByRimState.boltPattern!!.value, rimDiameter = searchByRimState.rimDiameter!!.value)
                    .doOnSubscribe {
                        loadingState.postValue(LoadingState.LOADING)
                    }
                subscribeBySingle(this, singleObservable, tag = "rim_rw", onSuccess = { list ->
                    val dataList = list.map { (it as SearchByRimItem.RimWidthItem).data }
                    searchByRimState.apply {
                        rimWidthOptions = dataList
                        rimOffsetOptions = emptyList()
                        centreBoreOptions = emptyList()
                        carOptions = emptyList()
                        modificationOptions = emptyList()
                    }
                    loadingState.value = LoadingState.LOADED
                    resultsData.value = list
                }, onError = ::postErrorState)
            }
            SearchByRimStep.RIM_WIDTH -> {
                // Offsets are the first level allowed to come back empty. In that case onSuccess
                // neither emits results nor sets LOADED; it hands over to skipStep instead.
                val singleObservable = rimOffsetsUseCase.build(boltPattern = searchByRimState.boltPattern!!.value, rimDiameter = searchByRimState.rimDiameter!!.value, rimWidth = searchByRimState.rimWidth!!.value)
                    .doOnSubscribe {
                        loadingState.postValue(LoadingState.LOADING)
                    }
                subscribeBySingle(this, singleObservable, tag = "rim_of", onSuccess = { list ->
                    if (list.isNotEmpty()) {
                        val dataList = list.map { (it as SearchByRimItem.RimOffsetItem).data }
                        searchByRimState.apply {
                            rimOffsetOptions = dataList
                            centreBoreOptions = emptyList()
                            carOptions = emptyList()
                            modificationOptions = emptyList()
                        }
                        loadingState.value = LoadingState.LOADED
                        resultsData.value = list
                    } else {
                        // Nothing to choose for this step, move on without it
                        skipStep()
                    }
                }, onError = ::postErrorState)
            }
            // Centre bores are queried with rimOffset possibly null, which happens when the offset
            // list was empty and skipped.
            SearchByRimStep.RIM_OFFSET -> {
                val singleObservable = centreBoresUseCase.build(
                    rimDiameter = searchByRimState.rimDiameter!!.value,
                    rimWidth = searchByRimState.rimWidth!!.value,
                    rimOffset = searchByRimState.rimOffset?.value,
                    boltPattern = searchByRimState.boltPattern!!.value
                )
                    .doOnSubscribe {
                        loadingState.postValue(LoadingState.LOADING)
                    }
                subscribeBySingle(this, singleObservable, tag = "rim_cb", onSuccess = { list ->
                    if (list.isNotEmpty()) {
                        val dataList = list.map { (it as SearchByRimItem.CentreBoreItem).data }
                        searchByRimState.apply {
                            centreBoreOptions = dataList
                            carOptions = emptyList()
                            modificationOptions = emptyList()
                        }
                        loadingState.value = LoadingState.LOADED
                        resultsData.value = list
                    } else {
                        skipStep()
                    }
                }, onError = ::postErrorState)
            }
            SearchByRimStep.CENTER_BORE -> {
                // Both rimOffset and centreBore may be null here, since either level may have been
                // skipped. The cars list has no skip path, so an empty result is shown as an empty
                // list.
                val singleObservable = rimCarsUseCase.build(
                    boltPattern = searchByRimState.boltPattern!!.value,
                    rimDiameter = searchByRimState.rimDiameter!!.value,
                    rimWidth = searchByRimState.rimWidth!!.value,
                    rimOffset = searchByRimState.rimOffset?.value,
                    centreBore = searchByRimState.centreBore?.value
                )
                    .doOnSubscribe {
                        loadingState.postValue(LoadingState.LOADING)
                    }
                subscribeBySingle(this, singleObservable, tag = "rim_cars", onSuccess = { list ->
                    val dataList = list.map { (it as SearchByRimItem.RimCarsItem).data }
                    searchByRimState.apply {
                        carOptions = dataList
                        modificationOptions = emptyList()
                    }
                    loadingState.value = LoadingState.LOADED
                    resultsData.value = list
                }, onError = ::postErrorState)
            }
            SearchByRimStep.CAR -> {
                // Needs a chosen car; cars!! throws if none is set. The make slug and model slug
                // both come from that one car object.
                val singleObservable = rimCarModificationsUseCase.build(
                    boltPattern = searchByRimState.boltPattern!!.value,
                    rimDiameter = searchByRimState.rimDiameter!!.value,
                    rimWidth = searchByRimState.rimWidth!!.value,
                    rimOffset = searchByRimState.rimOffset?.value,
                    centreBore = searchByRimState.centreBore?.value,
                    makeSlug = searchByRimState.cars!!.make.slug,
                    modelSlug = searchByRimState.cars!!.slug
                )
                    .doOnSubscribe {
                        loadingState.postValue(LoadingState.LOADING)
                    }
                subscribeBySingle(this, singleObservable, tag = "rim_mods", onSuccess = { list ->
                    val dataList = list.filterIsInstance<SearchByRimItem.RimModificationsItem>()
                        .map { it.data }
                    searchByRimState.modificationOptions = dataList
                    loadingState.value = LoadingState.LOADED
                    resultsData.value = list
                }, onError = ::postErrorState)
            }
            // At step ALL there is no further list to load, so the search finishes by opening the
            // details screen.
            SearchByRimStep.ALL -> goToModelDetails()
        }
    }

    /**
     * Does nothing if no modification is selected. Otherwise it stores the details parameters,
     * counts one daily search, and navigates only after the counter call completes.
     */
    fun goToModelDetails() {
        searchByRimState.modifications?.let {
            val params = ModelDetailsScreenParams.fromModifications(it, ModelDetailsScreenParams.Source.SEARCH_BY_RIM)
            // The parameters are written to the shared ModelDetailState before the usage call.
            // They therefore stay set even when that call fails or hits the limit.
            modelDetailsState.paramsStore.currentValue = params

            subscribeCompletable(restrictionsRepository.incrementSearchDailyUsageCount(), "${getScreenName()}_usage", onComplete = {
                    router.navigate(R.id.fragment_model_details)
                }, onError = {
                    if (it is UsageLimitException) {
                        // A usage-limit error sends the user to the limit screen instead of the
                        // details screen. Any other error only switches the loading state to
                        // ERROR.
                        router.navigate(R.id.action_to_limit_reached)
                    } else {
                        postErrorState(it)
                    }
                })
        }
    }

    /**
     * A closed chip drops its step's choice and every later one, then the list of that step loads
     * again.
     */
    fun removeStep(step: SearchByRimStep) {
        // Each branch only resets the selection through state methods or fields. The reload after
        // the when then fetches whichever list the resulting step calls for.
        with(searchByRimState) {
            when (step) {
                SearchByRimStep.BOLT_PATTERN -> {
                    boltPattern = null
                    // The diameter is cleared through selectRimDiameter, and its options are then
                    // emptied explicitly. step is assigned last, so loadForStep sees NONE and
                    // reloads the bolt patterns, whatever selectRimDiameter itself set.
                    selectRimDiameter(null)
                    rimDiameterOptions = emptyList()
                    this.step = SearchByRimStep.NONE
                }
                SearchByRimStep.RIM_DIAMETER -> selectRimDiameter(null)
                SearchByRimStep.RIM_WIDTH -> selectRimWidth(null)
                SearchByRimStep.RIM_OFFSET -> selectRimOffset(null)
                SearchByRimStep.CENTER_BORE -> selectCentreBore(null)
                SearchByRimStep.CAR -> selectCar(null)
                // Dropping the modification moves the step back to CAR. loadForStep then reloads
                // the modifications for the car that is still chosen.
                SearchByRimStep.ALL -> {
                    modifications = null
                    this.step = SearchByRimStep.CAR
                }
                // NONE has no value to remove, so this call is treated as a programming error.
                SearchByRimStep.NONE -> throw IllegalStateException("Cannot delete empty step")
            }
        }
        // The same instance is set again on purpose, because LiveData notifies observers on every
        // setValue even when the object has not changed.
        stateData.value = searchByRimState
        loadForStep()
    }

    /**
     * Only the width and offset levels can be skipped, and that happens when the next list comes
     * back empty. Any other step changes nothing and is only reported as an error to Analytics.
     */
    fun skipStep() {
        when (searchByRimState.step) {
            SearchByRimStep.RIM_WIDTH, SearchByRimStep.RIM_OFFSET -> {
                // Skipping the offset leads to the centre bore step, skipping the centre bore to
                // the cars. Reloading right after relies on this changing state.step; if the step
                // stayed RIM_WIDTH or RIM_OFFSET, an empty result would call skipStep again in a loop.
                if (searchByRimState.step == SearchByRimStep.RIM_WIDTH) searchByRimState.selectCentreBore(null)
                else searchByRimState.selectCar(null)
                // The changed state is published before the reload, so observers see the skipped
                // level before the next list arrives.
                stateData.setValue(searchByRimState)

                loadForStep()
            }
            else -> {
                // Does not throw. The exception is only logged under the tag "search_by_rim_skip",
                // and the screen stays as it is.
                Analytics.trackError("${getScreenName()}_skip", IllegalStateException("Cannot skip step ${searchByRimState.step}"), null)
            }
        }
    }

    /**
     * The throwable is ignored here; the only visible effect is the ERROR loading searchByRimState.
     */
    private fun postErrorState(throwable: Throwable) {
        // setValue is used here and in the success paths, while the LOADING state in doOnSubscribe
        // is set with postValue.
        loadingState.value = LoadingState.ERROR
    }
}
