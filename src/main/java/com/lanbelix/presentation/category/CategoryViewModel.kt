package com.lanbelix.presentation.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.category.usecase.DeleteFromHistoryUseCase
import com.lanbelix.presentation.entity.CategoryType
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase
import com.lanbelix.presentation.main.usecase.GetFavoritesUseCase
import com.lanbelix.presentation.main.usecase.GetHistoryUseCase
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject internal constructor(
    appState: AppState,
    private val router: IRouter,
    private val getHistoryUseCase: GetHistoryUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val deleteHistoryUseCase: DeleteFromHistoryUseCase,
    private val favoritesToggleUseCase: FavouriteToggleUseCase,
    private val modelDetailsState: ModelDetailState,
    private val state: CategoryState
) : RxViewModel(appState, router) {

    /**
     * Each repository emission replaces the whole list. Nothing is merged.
     */
    private val mutableItems = MutableLiveData<List<HistoryItem>>()
    val items: LiveData<List<HistoryItem>> = mutableItems

    /**
     * Exposes the selected category so the view can react to it alongside the items.
     */
    val liveState = state.store.liveData

    private val screenName = "category"

    override fun onLoad() {
        super.onLoad()

        // The category is read from the shared CategoryState store, so this screen shows whichever
        // list was selected before navigating here. It is read once per load.
        when(state.store.value) {
            CategoryType.HISTORY -> {
                // The stream stays subscribed, so later changes to history keep updating items
                // while the view model lives.
                subscribeByFlowable(
                    getHistoryUseCase.repository.getHistory(),
                    "recents",
                    onNext = { mutableItems.value = it })
            }
            CategoryType.FAVORITES ->
                subscribeByFlowable(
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
}
