/*
 * Drives the category screen, which lists either history or favourites. On load it reads the
 * selected category from the shared CategoryState store, publishes it, and subscribes to the
 * matching repository stream; each emitted list replaces the items LiveData. If no category is
 * stored, it navigates back instead. Opening an item writes detail parameters into the shared
 * ModelDetailState before navigating. Delete and favourite actions run as completables keyed by
 * the item's uid.
 */
package com.lanbelix.presentation.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.category.usecase.DeleteFromHistoryUseCase
import com.lanbelix.presentation.entity.CategoryType
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase
import com.lanbelix.presentation.main.usecase.GetFavoritesUseCase
import com.lanbelix.presentation.main.usecase.GetHistoryUseCase
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.ModelDetailsScreenParams
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject internal constructor(
    appState: AppState,
    router: IRouter,
    private val getHistoryUseCase: GetHistoryUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val deleteHistoryUseCase: DeleteFromHistoryUseCase,
    private val favoritesToggleUseCase: FavouriteToggleUseCase,
    private val modelDetailsState: ModelDetailState,
    private val categoryState: CategoryState
) : RxViewModel(appState, router) {

    private val mutableItems = MutableLiveData<List<HistoryItem>>()
    val items: LiveData<List<HistoryItem>> = mutableItems

    private val mutableCategoryType = MutableLiveData<CategoryType>()
    val categoryType: LiveData<CategoryType> = mutableCategoryType

    private val screenName = "category"

    override fun onLoad() {
        super.onLoad()

        // The category is published only when non-null, so with no selection categoryType never
        // gets a value.
        categoryState.store.currentValue?.let { mutableCategoryType.value = it }
        // Only HISTORY and FAVORITES start a subscription; for any other value items stays unset.
        when(categoryState.store.currentValue) {
            CategoryType.HISTORY -> {
                // Each emission replaces the whole list, so the screen follows the history stream
                // for as long as this subscription lives.
                subscribeByFlowable(this,
                    getHistoryUseCase.repository.getHistory(),
                    "recents",
                    onNext = { mutableItems.value = it })
            }
            CategoryType.FAVORITES ->
                subscribeByFlowable(this,
                    getFavoritesUseCase.repository.getFavorites(),
                    "get_favorites",
                    onNext = {
                        mutableItems.value = it
                    })

            // No category selected: leave the screen
            null -> router.navigateBack()
            else -> Unit
        }
    }

    override fun getScreenName(): String = screenName

    fun openModelDetails(item: HistoryItem, position: Int) {
        // The parameters must be stored before the navigate call below, because they pass to the
        // details screen through this shared store rather than as arguments.
        modelDetailsState.paramsStore.currentValue = ModelDetailsScreenParams(
            makeSlug = item.makeSlug,
            modelSlug = item.modelSlug,
            generationSlug = item.generationSlug,
            modificationSlug = item.modificationSlug,
            source = ModelDetailsScreenParams.Source.SEARCH,
        )
        router.navigate(R.id.fragment_model_details)
    }

    fun onDeleteItemConfirmed(item: HistoryItem) {
        // The item is deleted by its uid, and the result is only passed to the default completable
        // handling.
        subscribeByCompletableDefault(this, deleteHistoryUseCase.build(item.uid), "delete")
    }

    fun onFavoritesToggle(item: HistoryItem) {
        // The toggle is keyed by uid alone, so the same call both adds and removes a favourite.
        subscribeByCompletableDefault(this, favoritesToggleUseCase.build(item.uid), "toggle_favorites")
    }
}
