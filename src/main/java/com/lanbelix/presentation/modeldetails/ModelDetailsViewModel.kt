/*
 * View model for the model details screen. On load it fetches details for the slugs in the shared
 * ModelDetailState params store, publishes loading state and results through LiveData, saves
 * loaded details to history, and watches the favourite state. onReady clears both shared stores
 * and returns to the previous screen with a result. The params store must be set before onLoad
 * runs; otherwise the screen navigates back.
 */
package com.lanbelix.presentation.modeldetails

import androidx.lifecycle.MutableLiveData
import com.lanbelix.ads.AdUtils
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase
import com.lanbelix.presentation.modeldetails.usecase.FavoriteStateUseCase
import com.lanbelix.presentation.modeldetails.usecase.SaveToHistoryUseCase
import com.lanbelix.presentation.modeldetails.usecase.SearchByModelUseCase
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModelDetailsViewModel @Inject constructor(
    val appState: AppState,
    router: IRouter,
    val state2: ModelDetailState,
    val submitCorrectionState: SubmitCorrectionState,
    val searchUseCase: SearchByModelUseCase,
    val favoritesUseCase: FavouriteToggleUseCase,
    val saveToHistoryUseCase: SaveToHistoryUseCase,
    val favoriteStateUseCase: FavoriteStateUseCase
) : RxViewModel(appState, router) {

    override fun getScreenName(): String = "mod_det2"
    val loadingState = MutableLiveData<LoadingState>();
    /**
     * Mirrors the params' showHowHomeButton flag and is set only when params exist on load.
     */
    val dataLive = MutableLiveData<Boolean>()
    val modelDetails = MutableLiveData<ModelDetails>();
    val favorite = MutableLiveData<Boolean>();

    override fun onLoad() {
        super.onLoad()
        // Loading starts before the ad and the favourite subscription. If params are missing, this
        // call navigates back and the null check below skips the rest.
        reloadModelDetails();
        AdUtils.showInterstitialIfAvailable(appState, getScreenName());

        val params = state2.paramsStore.currentValue;
        if (params != null) {
            dataLive.value = params.showHowHomeButton
            // The favourite flag is observed as a flowable, so favorite updates on each emission
            // for the same four slugs.
            subscribeByFlowable(this,
                favoriteStateUseCase.build(
                    params.makeSlug,
                    params.modelSlug,
                    params.generationSlug,
                    params.modificationSlug
                ), "fav_state", {
                    favorite.value = it
                }
            )
        }
    }

    fun reloadModelDetails() {
        // LOADING is set even when params are null and the method then navigates back.
        loadingState.value = LoadingState.LOADING;
        val model = state2.paramsStore.currentValue;
        if (model == null) {
            router.navigateBack();
            return
        }
        val generationSlug = model.generationSlug;
        val modificationSlug = model.modificationSlug;
        subscribeBySingle(this,
            searchUseCase.build(
                model.makeSlug,
                model.modelSlug,
                generationSlug,
                modificationSlug
            ), "load_md", {
                modelDetails.value = it;
                loadingState.value = LoadingState.LOADED;
                // History is saved only after a successful load, using the loaded details.
                subscribeByCompletableDefault(this,
                    saveToHistoryUseCase.execute(it),
                    "save_to_history"
                )
            }, {
                loadingState.value = LoadingState.ERROR;
            })
    }

    override fun onReady() {
        //reload data with new car id
        state2.paramsStore.value = null;
        // Both stores are cleared before the RC_TRIM_DETAILS result is returned, so no params or
        // details remain for the next open.
        state2.detailsStore.value = null;
        router.backWithResult("RC_TRIM_DETAILS", Any())
    }
}
