/*
 * Drives the wheel-size calculator screen. It listens for wheel parameters, builds the original
 * and replacement wheel models, and feeds their dimensions into a comparison whose result type
 * (specs or characteristics) and unit system can change later. The latest comparison input is kept
 * in compareParams, so a unit switch or a result-type toggle re-runs the comparison without new
 * parameters. attachView subscribes to the wheel stream, the measurement-system stream and the ad
 * settings. The click handlers open the wheel params, up-steps and image hint screens with
 * serialized arguments.
 */
package com.lanbelix.presentation.calc

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.ICalcRepository
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.ImageHintDialogFragment
import com.lanbelix.presentation.base.BasePresenter
import com.lanbelix.presentation.calc.compare.CompareResultsType
import com.lanbelix.presentation.calc.compare.WheelCompareParams
import com.lanbelix.presentation.calc.compare.WheelsCompareType
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel
import com.lanbelix.presentation.calc.wheelparams.WheelParamsData
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.tabs.MainTabType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@InjectViewState
@Singleton
class CalcPresenter @Inject constructor(
    private val appState: AppState,
    private val calcRepository: ICalcRepository,
    private val settingsRepository: ISettingsRepository,
    private val monetizationRepository: IMonetizationRepository,
    private val resourcesManager: ResourcesManager,
    private val adsLoader: AdsLoader,
    router: IRouter
) : BasePresenter<CalcMvpView>(router) {

    private val screenName = "calc"

    override val analyticsPrefix: String
        get() = screenName

    /**
     * Original-wheel params from the last emission handled while the app state was ready; while
     * null, onUpStepsClick does nothing.
     */
    private var wheelParams: WheelParams? = null

    /**
     * Last comparison input; null until the first wheel calculation, so any re-run before then is
     * skipped.
     */
    private var compareParams: WheelCompareParams? = null

    /**
     * Stays METRIC until the settings stream emits; it is copied into each new comparison input.
     */
    private var measurementSystem = MeasurementSystem.METRIC

    /**
     * Picks which repository comparison compareWheels calls; starts as SPECS.
     */
    private var compareResultsType = CompareResultsType.SPECS

    init {
        // When the tab-selection result names the CALC tab, the screen scrolls back to the top.
        router.addResultListener("RC_TAB_SELECTION") {
            if (it == MainTabType.CALC) {
                viewState?.scrollToTop()
            }
        }
    }

    override fun attachView(view: CalcMvpView) {
        super.attachView(view)

        calcRepository.observeWheelParams().subscribeFlowable(
            tag = "wheels_susp_params",
            onSuccess = { params ->
                if (appState.ready) {
                    // Emissions that arrive while appState is not ready are dropped, so the
                    // previous wheels and comparison stay on screen.
                    viewState?.onParams(params)

                    wheelParams = params.oemParams
                    val single = Single.fromCallable {
                        val oem = OemWheel(params.oemParams, params.suspensionParams)
                        // The replacement wheel is built from the OEM wheel's dimensions, so the
                        // OEM model has to exist first; returning both as a pair keeps them from
                        // the same emission.
                        oem to ReplacementWheel(params.replacementParams, oem.dimensions, params.suspensionParams)
                    }
                        .doOnSuccess {
                            // Remember the comparison input so it can be rebuilt when the units change
                            val wheelCompareParams = WheelCompareParams(
                                it.first.dimensions,
                                it.second.dimensions,
                                params.suspensionParams,
                                measurementSystem
                            )
                            compareParams = wheelCompareParams
                            // The comparison starts as a side effect of the calculation and uses
                            // the result type current at that moment.
                            compareWheels(wheelCompareParams)
                        }
                    // The pair reaches the view only after compareWheels has been started for it.
                    single.subscribeSingle(
                        tag = "calculate_wheels",
                        onSuccess = { viewState?.onWheels(it.first, it.second) },
                        subscribeOnAttach = true
                    )
                }
            },
            subscribeOnAttach = true
        )

        settingsRepository.observeLanguage().subscribeFlowable(
            tag = "ms",
            onSuccess = {
                if (appState.ready) {
                    // For example, a switch from METRIC to another system sets changed to true,
                    // while a repeat of METRIC leaves it false.
                    val changed = it != measurementSystem
                    measurementSystem = it
                    viewState?.setMeasurementSystem(it)
                    // Comparison input exists only after the first wheel params were computed;
                    // before that there is nothing to re-run. Only a new unit system re-runs it
                    // (in that system): the same system, emitted again on each attach, would
                    // replace a newer comparison with this older input.
                    if (changed) compareParams = compareParams?.copy(measurementSystem = it)?.also(::compareWheels)
                }
            },
            subscribeOnAttach = true
        )
        // The ad settings are fetched on the computation scheduler.
        monetizationRepository.getAdSettings().subscribeOn(Schedulers.computation()).subscribeAdsConfig {
            // Each slot is loaded on its own, and a slot left null in the settings gets no ad.
            it.oemWheelAd?.let {
                adsLoader.loadAdWithRetries(it).subscribeSingle(tag = "oem_ad", onSuccess = {
                    viewState.onOemWheelAd(it)
                })
            }
            it.replacementWheelAd?.let {
                adsLoader.loadAdWithRetries(it).subscribeSingle(tag = "replacement_ad", onSuccess = {
                    viewState.onReplacementWheelAd(it)
                })
            }
            it.bottomBanner?.let {
                adsLoader.loadAdWithRetries(it).subscribeSingle(tag = "banner_ad", onSuccess = {
                    viewState.onBannerAd(it)
                })
            }
        }
    }

    fun onAddOemWheelClick() = openWheelParams(true)

    fun onAddReplacementWheelClick() = openWheelParams(false)

    private fun openWheelParams(isOem: Boolean) {
        // The wheel params screen reads its argument under its screen name.
        router?.navigate(R.id.action_to_wheel_params, Bundle().apply { putSerializable("wheel_params", WheelParamsData(isOem)) })
    }

    fun onUpStepsClick() {
        // Before any params have been computed, the click does nothing.
        val params = wheelParams ?: return
        router?.navigate(R.id.action_to_upsteps, Bundle().apply { putSerializable("ARGS_UPSTEPS_PARAMS", params) })
    }

    /**
     * Flips to the opposite of the current type and reuses the explicit overload.
     */
    fun onSwitchResultTypeClick() = onSwitchResultTypeClick(compareResultsType.opposite())

    fun onSwitchResultTypeClick(type: CompareResultsType) {
        compareResultsType = type
        // Re-runs with the cached input. Before the first calculation only the type is stored, and
        // it applies to the next comparison.
        compareParams?.let(::compareWheels)
    }

    fun onCompareDescriptionClicked(type: WheelsCompareType) {
        // Compare types without a hint icon open no dialog.
        val hintIconRes = type.hintIconRes ?: return
        val bundle = Bundle()
        bundle.putSerializable("ARGUMENT_PARAMS", ImageHintDialogFragment.Params(type.titleRes, hintIconRes))
        router?.navigate(R.id.action_to_image_hint, bundle)
    }

    private fun compareWheels(params: WheelCompareParams) {
        val single = Single.fromCallable {
            // The type is read inside the callable, so it is the value current when the Single
            // runs, not when compareWheels was called.
            when (compareResultsType) {
                CompareResultsType.SPECS -> calcRepository.compareSpecs(params, resourcesManager)
                CompareResultsType.CHARACTERISTICS -> calcRepository.compareCharacteristics(params, resourcesManager)
            }
        }
        single.subscribeSingle(
            tag = "compare",
            onSuccess = { wheels -> viewState?.onCompareWheels(wheels, compareResultsType) }
        )
    }
}
