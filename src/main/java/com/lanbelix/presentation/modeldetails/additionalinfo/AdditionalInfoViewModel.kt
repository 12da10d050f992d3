/*
 * Holds the additional-info screen's state as a wheel info paired with a measurement system, plus
 * a one-shot stream of ad results. On creation it subscribes to the stored measurement system and
 * loads the ads config on a background scheduler, sending each loaded result to actions.
 */
package com.lanbelix.presentation.modeldetails.additionalinfo

import androidx.lifecycle.LiveData
import com.lanbelix.AdsLoader
import com.lanbelix.AppState
import com.lanbelix.BaseViewModel
import com.lanbelix.MeasurementSystem
import com.lanbelix.MonetizationRepository
import com.lanbelix.MutableLiveEvent
import com.lanbelix.ResultState
import com.lanbelix.Router
import com.lanbelix.SchedulerProvider
import com.lanbelix.SingleLiveEvent
import com.lanbelix.SubmitCorrectionState
import com.lanbelix.WheelInfo
import com.lanbelix.WheelRepository
import com.lanbelix.hide
import io.reactivex.Flowable

class AdditionalInfoViewModel(
    appState: AppState,
    val router: Router,
    val repository: WheelRepository,
    val monetizationRepository: MonetizationRepository,
    val submitCorrectionState: SubmitCorrectionState,
    val adsLoader: AdsLoader,
    ) : BaseViewModel(appState, router) {

    override val screenName: String = "additional_info"
    /**
     * The first element of the pair is only copied forward here, never set.
     */
    private val mutableState = MutableLiveEvent<Pair<WheelInfo, MeasurementSystem>>()
    val state: LiveData<Pair<WheelInfo, MeasurementSystem>> = mutableState.hide()

    /**
     * Each ad loading result is delivered to observers as a single event.
     */
    private val mutableActions = SingleLiveEvent<ResultState<*>>()
    val actions: LiveData<ResultState<*>> = mutableActions.hide()

    init {
        repository.getMeasurementSystem()
                .flatMap { measurement -> Flowable.just(measurement) }
                .subscribeBy("measurement_system_setting", onSuccess = { measurement ->
                    mutableState.value?.let { mutableState.value = it.first to measurement }
                })

        monetizationRepository.getAdsConfig()
                .subscribeOn(SchedulerProvider.background)
                .map { config -> adsLoader.load(config) }
                .subscribeTracked("additional_info_ad", { mutableActions.value = it })
    }
}
