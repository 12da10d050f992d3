/*
 * Drives a step-by-step car search that goes from makes to models, generations and modifications,
 * and then opens the model details screen. onLoad loads the makes. Each row click passes through
 * itemClicked, which writes the pick into the shared SearchByModelState and publishes it again;
 * loadNextStep then reads the state's step to choose which use case to run. Each result goes to
 * applyItems, which stores it in the matching list, empties the lists below it and publishes the
 * rows. The loading state moves from LOADING when a request is subscribed, to LOADED in applyItems
 * or to ERROR in postErrorState.
 */
package com.lanbelix.presentation.search.bymodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelix.R
import com.lanbelix.domain.IRestrictionsRepository
import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.domain.entity.v2.Modifications
import com.lanbelix.domain.exception.UsageLimitException
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.ModelDetailsScreenParams
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelStep
import com.lanbelix.presentation.search.bymodel.usecase.FilterSearchByModelResultsUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetGenerationsUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetMakesUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetModelsUseCase
import com.lanbelix.presentation.search.bymodel.usecase.GetModificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class SearchByModelViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    private val getMakes: GetMakesUseCase,
    private val getModels: GetModelsUseCase,
    private val getGenerations: GetGenerationsUseCase,
    private val getModifications: GetModificationsUseCase,
    private val filterItems: FilterSearchByModelResultsUseCase,
    val searchByModelState: SearchByModelState,
    private val modelDetailsState: ModelDetailState,
    private val restrictionsRepository: IRestrictionsRepository,
) : RxViewModel(appState, router) {

    /**
     * This name also prefixes the usage request tag, giving "search_usage".
     */
    override fun getScreenName(): String = "search"

    /**
     * LOADING is set with postValue from doOnSubscribe callbacks, which works from any thread;
     * LOADED and ERROR are set directly through value.
     */
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    // Read-only view of the loading state
    val loadingStateLiveData: LiveData<LoadingState> = loadingState
    /**
     * Starts out holding the injected state object, which is then changed in place, so observers
     * only hear about a change when the value is assigned again.
     */
    val stateObservable: MutableLiveData<SearchByModelState> =
        MutableLiveData(searchByModelState)
    // Read-only view of the search state
    val stateLiveData: LiveData<SearchByModelState> = stateObservable
    // The same LiveData as stateObservable: the screen writes the changed state back through it
    val stateData: MutableLiveData<SearchByModelState> = stateObservable
    /**
     * Has no initial value, so observers receive nothing until the makes arrive; both applyItems
     * and onSearchFilter write to it.
     */
    val itemsObservable: MutableLiveData<List<SearchByModelItem>> = MutableLiveData()
    // Read-only view of the listed items
    val itemsLiveData: LiveData<List<SearchByModelItem>> = itemsObservable

    /**
     * The base class's load runs before the first request is made.
     */
    override fun onLoad() {
        super.onLoad()
        loadMakes()
    }

    /**
     * Fetches the makes list, which is the first step and also the reset target; its results go
     * through applyItems like every other step.
     */
    private fun loadMakes() {
        subscribeBySingle(this,
            getMakes.build()
                .doOnSubscribe { loadingState.postValue(LoadingState.LOADING) },
            tag = "makes",
            onSuccess = ::applyItems,
            onError = ::postErrorState,
        )
    }

    /**
     * The step names the last level that has a pick, so MAKE loads models for the chosen make, and
     * so on. Each branch needs the matching selections to be set, because the !! operators throw
     * when they are null.
     */
    fun loadNextStep() {
        with(searchByModelState) {
            when (step) {
                SearchByModelStep.NONE -> {
                    loadMakes()
                }
                SearchByModelStep.MAKE -> {
                    // The this@ label is required because inside with, this refers to the search
                    // state.
                    subscribeBySingle(this@SearchByModelViewModel,
                        getModels.build(selectedMake!!)
                            .doOnSubscribe { loadingState.postValue(LoadingState.LOADING) },
                        tag = "models",
                        onSuccess = ::applyItems,
                        onError = ::postErrorState,
                    )
                }
                SearchByModelStep.MODEL -> {
                    subscribeBySingle(this@SearchByModelViewModel,
                        getGenerations.build(
                            selectedMake!!,
                            selectedModel!!,
                        ).doOnSubscribe { loadingState.postValue(LoadingState.LOADING) },
                        tag = "gen",
                        onSuccess = ::applyItems,
                        onError = ::postErrorState,
                    )
                }
                SearchByModelStep.GENERATION -> {
                    subscribeBySingle(this@SearchByModelViewModel,
                        getModifications.build(
                            selectedMake!!,
                            selectedModel!!,
                            selectedGeneration!!,
                        ).doOnSubscribe { loadingState.postValue(LoadingState.LOADING) },
                        tag = "mod",
                        onSuccess = ::applyItems,
                        onError = ::postErrorState,
                    )
                }
                // With a modification chosen there is nothing more to load, so this opens the
                // details screen.
                SearchByModelStep.ALL -> {
                    openModelDetails()
                }
            }
        }
    }

    /**
     * Stores a result by the type of its items. Loading models keeps the makes but empties the
     * generations and modifications, so a list never holds entries that belong to an older parent
     * pick.
     */
    private fun applyItems(items: List<SearchByModelItem>) {
        with(searchByModelState) {
            // Dispatches on the first item that is not a group header (modifications come under
            // fuel-type headers); an empty list matches no branch and leaves the stored lists
            // unchanged while still publishing the empty items.
            when (items.firstOrNull { it !is SearchByModelItem.GroupItem }?.stepItem) {
                is Makes -> {
                    // Every row must be a make here, since the cast throws otherwise.
                    makes = items.map { it.stepItem as Makes }
                    models = emptyList()
                    generations = emptyList()
                    modifications = emptyList()
                }
                is Models -> {
                    models = items.map { it.stepItem as Models }
                    generations = emptyList()
                    modifications = emptyList()
                }
                is Generations -> {
                    generations = items.map { it.stepItem as Generations }
                    modifications = emptyList()
                }
                is Modifications -> {
                    // Modification results can include fuel-type GroupItem headers, so the safe
                    // cast drops those rows. For example, [header, mod A, mod B] stores [A, B] but
                    // still shows all three rows.
                    modifications = items.mapNotNull { it.stepItem as? Modifications }
                }
            }
        }
        // LOADED is set before the rows are published.
        loadingState.value = LoadingState.LOADED
        itemsObservable.value = items
    }

    /**
     * A row click: the picked make, model, generation or modification is stored in the search state,
     * which is published again before the next step loads.
     */
    fun itemClicked(item: SearchAdapterItem?) {
        // A null item or a row of any other adapter type fails right away.
        val selectedItem = item as? SearchByModelItem
            ?: throw IllegalStateException("Should be by model items only in this fragment")
        val state = searchByModelState
        when (selectedItem) {
            is SearchByModelItem.CarMakeItem -> {
                // Picking a make clears the model and every list that depends on it
                state.selectedMake = selectedItem.data
                state.setModel(null)
                state.models = emptyList()
                state.generations = emptyList()
                state.modifications = emptyList()
                // A make row carrying no data acts as a reset: NONE makes loadNextStep reload the
                // makes.
                state.step = when {
                    selectedItem.data == null -> SearchByModelStep.NONE
                    else -> SearchByModelStep.MAKE
                }
            }
            is SearchByModelItem.ModelItem -> {
                // The step change is left to setModel; this branch sets no step itself.
                state.setModel(selectedItem.data)
            }
            is SearchByModelItem.GenerationItem -> {
                state.setGeneration(selectedItem.data)
            }
            is SearchByModelItem.ModificationItem -> {
                state.selectedModification = selectedItem.data
                // Clearing the modification goes back to GENERATION, which loads the modifications
                // again.
                if (selectedItem.data == null) state.step = SearchByModelStep.GENERATION
                else state.step = SearchByModelStep.ALL
            }
            is SearchByModelItem.GroupItem, is SearchByModelItem.ShimmerItem -> {
                throw IllegalStateException("Must not be selectable")
            }
        }
        // Assigning the same instance again is what notifies the observers of the changes made in
        // place above.
        stateData.value = state
        // The next step loads only after the new selection has been published.
        loadNextStep()
    }

    fun onSearchFilter(query: String) {
        // Any failure in the filter is turned into the ERROR state. Filtered rows replace the
        // displayed list but leave the stored step lists unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> postErrorState(throwable) }) {
            itemsObservable.value = filterItems.filter(query)
        }
    }

    fun openModelDetails() {
        // The details screen reads its parameters from this shared store.
        val paramsStore = modelDetailsState.paramsStore

        // Details can only be opened once every step has a selection
        with(searchByModelState) {
            // Each return exits the whole method. For example, with a generation chosen but no
            // modification, nothing is stored and no navigation happens.
            ModelDetailsScreenParams(
                makeSlug = selectedMake?.slug ?: return,
                modelSlug = selectedModel?.slug ?: return,
                generationSlug = selectedGeneration?.slug ?: return,
                modificationSlug = selectedModification?.slug ?: return,
                source = ModelDetailsScreenParams.Source.SEARCH
            )
        }.let {
            // The params are stored before the usage count is incremented, so they stay in the
            // store even when the limit is hit.
            paramsStore.currentValue = it

            // Navigation to details happens only after the restriction is added successfully; a
            // UsageLimitException sends the user to the limit screen, and any other error posts
            // the error state.
            subscribeCompletable(
                restrictionsRepository.incrementSearchDailyUsageCount(),
                "${getScreenName()}_usage",
                onComplete = {
                    router.navigate(R.id.fragment_model_details)
                },
                onError = {
                    when (it) {
                        is UsageLimitException -> {
                            // A daily usage limit that has been reached sends the user to the
                            // limit screen and not to the details screen.
                            router.navigate(R.id.action_to_limit_reached)
                        }
                        else -> postErrorState(it)
                    }
                },
            )
        }
    }

    /**
     * The throwable is ignored; only the ERROR loading state is published.
     */
    private fun postErrorState(@Suppress("UNUSED_PARAMETER") t: Throwable) {
        loadingState.value = LoadingState.ERROR
    }
}
