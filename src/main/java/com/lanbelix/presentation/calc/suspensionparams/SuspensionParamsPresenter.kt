/*
 * Keeps an in-memory copy of the vehicle's suspension parameters, shows it on the view and lets
 * the user change each of four values through a shared selection screen before saving. The copy is
 * read from the calc repository once, when the presenter is built. Each value has a click handler
 * that loads its allowed steps and opens the selection screen. Each also has a result listener,
 * registered in init under the same RC key, that writes the picked value back into the copy and
 * the view. attachView loads an ad, the measurement system used to format values and the usage
 * flag that onDoneClick checks before saving.
 */
package com.lanbelix.presentation.calc.suspensionparams

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import com.lanbelix.R
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.ICalcRepository
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.IRestrictionsRepository
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SuspensionParams
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.ImageHintDialogFragment
import com.lanbelix.presentation.base.BasePresenter
import com.lanbelix.presentation.calc.compare.WheelsCompareType
import com.lanbelix.presentation.common.MeasurementSelectionItem
import com.lanbelix.presentation.common.SimpleSelectionData
import com.lanbelix.presentation.common.selection.SimpleSelectionViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.Single
import javax.inject.Singleton

/**
 * suspensionParams is the only state the listeners and click handlers edit, and it reaches the
 * repository only through onDoneClick.
 */
@InjectViewState
@Singleton
class SuspensionParamsPresenter(
    private val repository: ICalcRepository,
    private val settingsRepository: ISettingsRepository,
    private val restrictionsRepository: IRestrictionsRepository,
    private val monetizationRepository: IMonetizationRepository,
    private val resourcesManager: ResourcesManager,
    router: IRouter
) : BasePresenter<SuspensionParamsMvpView>(router) {

    override val analyticsPrefix: String = "vehicle_params"

    /**
     * Stays METRIC until the settings answer in attachView; every item built by
     * createSelectionItem is formatted with whatever value this holds at that moment.
     */
    private var measurementSystem = MeasurementSystem.METRIC
    /**
     * Read once at construction; attachView does not reload it, so edits made here persist until
     * saved or the presenter is rebuilt.
     */
    private var suspensionParams: SuspensionParams = repository.getSuspensionParams().suspensionParams
    /**
     * Stays false until the peek in attachView answers, so a Done tap before then saves without
     * the limit check.
     */
    private var isUsageLimited: Boolean = false

    init {
        // The key is the RC name that onFenderClearanceClick passes to the selection screen, so
        // the picked item comes back here; results of any other type are ignored.
        router.addResultListener(RC.FENDER_CLEARANCE.name) {
            if (it !is MeasurementSelectionItem) return@addResultListener

            val newFenderClearance = it.value.toDouble()
            // Exact Double comparison: if the stored value is 20.0 and the user picks 20.0 again,
            // neither the view nor the copy changes.
            if (newFenderClearance != suspensionParams.fenderClearanceRaw) {
                viewState?.setFenderClearance(it)

                suspensionParams = suspensionParams.copy(fenderClearanceRaw = it.value.toDouble())
            }
        }

        router.addResultListener(RC.WHEEL_WELLS_CLEARANCE.name) {
            if (it !is MeasurementSelectionItem) return@addResultListener

            val newWheelWellsClearance = it.value.toDouble()
            if (newWheelWellsClearance != suspensionParams.wheelWellsClearanceRaw) {
                viewState?.setWheelWellsClearance(it)

                suspensionParams = suspensionParams.copy(wheelWellsClearanceRaw = it.value.toDouble())
            }
        }

        router.addResultListener(RC.SUSPENSION_CLEARANCE.name) {
            if (it !is MeasurementSelectionItem) return@addResultListener

            val newSuspensionClearance = it.value.toDouble()
            if (newSuspensionClearance != suspensionParams.suspensionClearanceRaw) {
                viewState?.setSuspensionClearance(it)

                suspensionParams = suspensionParams.copy(suspensionClearanceRaw = it.value.toDouble())
            }
        }

        router.addResultListener(RC.SCRUB_RADIUS.name) {
            if (it !is MeasurementSelectionItem) return@addResultListener

            val newScrubRadius = it.value.toDouble()
            if (newScrubRadius != suspensionParams.scrubRadiusRaw) {
                viewState?.setScrubRadius(it)

                suspensionParams = suspensionParams.copy(scrubRadiusRaw = it.value.toDouble())
            }
        }
    }

    /**
     * Runs on every attach, so the ad, the measurement system and the usage flag are fetched again
     * each time the view attaches.
     */
    override fun attachView(view: SuspensionParamsMvpView) {
        super.attachView(view)

        with(monetizationRepository) {
            loadSuspensionParamsNativeAd().subscribeSingle("ad", { viewState?.onAd(it) })
        }

        // Only the first emitted value is used, with METRIC as the default when the source
        // completes empty.
        settingsRepository.observeLanguage().first(MeasurementSystem.METRIC).subscribeSingle("ms", {
            measurementSystem = it

            // All four fields are redrawn from the stored copy with the system just read, so they
            // show the values the user has edited but not yet saved.
            viewState.setFenderClearance(createSelectionItem(suspensionParams.fenderClearanceRaw))
            viewState.setWheelWellsClearance(createSelectionItem(suspensionParams.wheelWellsClearanceRaw))
            viewState.setSuspensionClearance(createSelectionItem(suspensionParams.suspensionClearanceRaw))
            viewState.setScrubRadius(createSelectionItem(suspensionParams.scrubRadiusRaw))
        })

        // peek answers whether one more calculation is allowed
        restrictionsRepository.peekDailyCalcUsageLimit().subscribeSingle("calc_usage", { isUsageLimited = !it })
    }

    fun onFenderClearanceClick() {
        (repository.getClearanceSteps() as Single<List<Double>>)
            .map {
                // Exact Double match against the step list; if the stored value is not one of the
                // steps, indexOf gives -1 and that is passed on as the selected index.
                val selectedIndex = it.indexOf(suspensionParams.fenderClearanceRaw)
                // The RC name goes along as the result key, tying the pick back to the listener
                // registered in init; the other three handlers follow the same pattern with their
                // own step lists and keys.
                SimpleSelectionViewModel.createArguments(SimpleSelectionData(it.map { createSelectionItem(it.toDouble()) }, RC.FENDER_CLEARANCE.name, selectedIndex))
            }.subscribeSingle("fenderClearance", { router?.navigate(R.id.action_to_simple_selection, it) })
    }

    fun onWheelWellClick() {
        (repository.getOuterClearanceSteps() as Single<List<Double>>)
            .map {
                val selectedIndex = it.indexOf(suspensionParams.wheelWellsClearanceRaw)
                SimpleSelectionViewModel.createArguments(SimpleSelectionData(it.map { createSelectionItem(it.toDouble()) }, RC.WHEEL_WELLS_CLEARANCE.name, selectedIndex))
            }.subscribeSingle("wheelWellClearance", { router?.navigate(R.id.action_to_simple_selection, it) })
    }

    fun onSuspensionClearance() {
        (repository.getInnerClearanceSteps() as Single<List<Double>>)
            .map {
                val selectedIndex = it.indexOf(suspensionParams.suspensionClearanceRaw)
                SimpleSelectionViewModel.createArguments(SimpleSelectionData(it.map { createSelectionItem(it.toDouble()) }, RC.SUSPENSION_CLEARANCE.name, selectedIndex))
            }.subscribeSingle("suspensionClearance", { router?.navigate(R.id.action_to_simple_selection, it) })
    }

    fun onScrubRadiusClick() {
        (repository.getRadiusSteps() as Single<List<Double>>)
            .map {
                val selectedIndex = it.indexOf(suspensionParams.scrubRadiusRaw)
                SimpleSelectionViewModel.createArguments(SimpleSelectionData(it.map { createSelectionItem(it.toDouble()) }, RC.SCRUB_RADIUS.name, selectedIndex))
            }.subscribeSingle("scrubRadius", { router?.navigate(R.id.action_to_simple_selection, it) })
    }

    /**
     * Types without a hint icon do nothing; otherwise the title and icon are passed to the hint
     * dialog as a serializable under ARGUMENT_PARAMS.
     */
    fun showHintDialog(type: WheelsCompareType) {
        val hintIconRes = type.hintIconRes
        if (hintIconRes != null) {
            val params = ImageHintDialogFragment.Params(type.titleRes, hintIconRes)
            val bundle = Bundle()
            bundle.putSerializable("ARGUMENT_PARAMS", params)
            router?.navigate(R.id.action_to_image_hint, bundle)
        }
    }

    /** Saves the vehicle params and goes back; over today's calc limit the limit screen opens instead. */
    fun onDoneClick() {
        // The check uses the flag cached in attachView rather than asking the restrictions
        // repository again.
        if (isUsageLimited) {
            router?.navigate(R.id.action_to_limit_reached)
            return
        }
        repository.saveSuspensionParams(suspensionParams)
        goBack()
    }

    /**
     * Wraps a raw value with the resources manager and the current measurement system.
     */
    private fun createSelectionItem(value: Double): MeasurementSelectionItem = MeasurementSelectionItem(value, resourcesManager, measurementSystem)

    /**
     * Each name is used both as the listener key in init and as the result key sent to the
     * selection screen, so renaming one entry changes both ends together.
     */
    enum class RC {
        FENDER_CLEARANCE,
        WHEEL_WELLS_CLEARANCE,
        SUSPENSION_CLEARANCE,
        SCRUB_RADIUS
    }
}
