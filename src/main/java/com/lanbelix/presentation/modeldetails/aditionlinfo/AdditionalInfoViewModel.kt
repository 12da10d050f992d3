/*
 * Exposes a model's details and an optional native ad result to the additional info screen through
 * LiveData. Both streams are subscribed once, in init, so they start as soon as the view model is
 * built. Details keep updating from the shared ModelDetailState store. The ad is looked up in the
 * monetization config and loaded once, and its result is posted to a SingleLiveData.
 */
package com.lanbelix.presentation.modeldetails.aditionlinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.ads.nativead.base.NativeAdNotLoadedException
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.mvvm.livedata.SingleLiveData
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AdditionalInfoViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    monetizationRepository: IMonetizationRepository,
    modelDetailState: ModelDetailState,
    submitCorrectionState: SubmitCorrectionState,
    private val adsLoader: AdsLoader
) : RxViewModel(appState, router) {

    private val monetizationRepository: IMonetizationRepository = monetizationRepository
    val submitCorrectionState: SubmitCorrectionState = submitCorrectionState
    val screenKey = "additional_info"

    private val modelDetailsLiveData = MutableLiveData<ModelDetails>()
    val modelDetails: LiveData<ModelDetails> = modelDetailsLiveData
    /**
     * The ad result is held in a SingleLiveData rather than a MutableLiveData, and only this class
     * writes it.
     */
    private val adResultLiveData = SingleLiveData<BaseAdResult<*>>()
    val adResult: LiveData<BaseAdResult<*>> = adResultLiveData

    /**
     * Returns screenKey, so the screen name is "additional_info".
     */
    override fun getScreenName(): String = screenKey

    init {
        // Every emission from detailsStore replaces the current details value, so observers see
        // the latest ModelDetails.
        subscribeByFlowable(this,
            src = modelDetailState.detailsStore.stream(),
            tag = "measurement_system_setting",
            onNext = { details ->
                modelDetailsLiveData.value = details
            }
        )

        // The ads config decides whether an ad is shown: when it carries no additional info ad
        // config, the chain fails with NativeAdNotLoadedException instead of loading anything.
        val adInfoObservable = monetizationRepository.getModelDetailsAdsConfig()
            .subscribeOn(Schedulers.computation())
            .flatMap {
                // If additionalInfoAd is null, no loader runs and the Single fails with error code
                // 0.
                it.additionalInfoAd?.let {
                    // Ad loading with retries is moved to the io scheduler, while the ads config
                    // lookup runs on computation.
                    adsLoader.loadAdWithRetries(it).subscribeOn(Schedulers.io())
                } ?: Single.error(NativeAdNotLoadedException("No additional info ad", 0))
            }
        // Only a success handler is passed here. A failed ad load, including the missing-config
        // case, leaves adResult unset.
        subscribeBySingle(this, adInfoObservable, "additional_info_ad", {
            adResultLiveData.value = it
        })
    }
}
