/*
 * Holds the wheel and tire parameters being edited on one screen and keeps the view in step with
 * them. The parameters start from the repository's OEM or replacement set in onArgsReceived. Each
 * click handler loads a list of step values, marks the current one and opens a shared selection
 * screen, tagging the request with an RC name. The chosen item comes back through the router
 * result listener registered in init under that same name, which builds a changed copy of the
 * parameters and hands it to applyWheelParams. onDoneClick increments a daily usage count, then
 * saves, or opens the limit screen when that fails with UsageLimitException.
 */
package com.lanbelix.presentation.calc.wheelparams

import com.arellomobile.mvp.InjectViewState
import com.lanbelix.R
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.ICalcRepository
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.IRestrictionsRepository
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.TireSearchType
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.exception.UsageLimitException
import com.lanbelix.presentation.base.withargs.BasePresenterWithArgs
import com.lanbelix.presentation.common.CustomLabelSelectionItem
import com.lanbelix.presentation.common.FormattedDoubleItem
import com.lanbelix.presentation.common.SimpleSelectionData
import com.lanbelix.presentation.common.selection.SimpleSelectionViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton

/**
 * Listeners are added in init but read wheelParams only when a result is delivered, so they rely
 * on onArgsReceived having run by then.
 */
@InjectViewState
@Singleton
class WheelParamsPresenter(
    private val monetizationRepository: IMonetizationRepository,
    private val repository: ICalcRepository,
    private val restrictionsRepository: IRestrictionsRepository,
    private val resourcesManager: ResourcesManager,
    router: IRouter
) : BasePresenterWithArgs<WheelParamsMvpView, WheelParamsData>(router) {

    /**
     * Each name is the key shared by a click handler's SimpleSelectionData and the matching result
     * listener. Renaming a constant changes both ends together, and only name is used, so the
     * declaration order has no effect here.
     */
    enum class RC {
        TIRE_TYPE,
        SECTION_WIDTH,
        ASPECT_RATIO,
        TIRE_WIDTH,
        TIRE_HEIGHT,
        RIM_DIAMETER,
        RIM_WIDTH,
        OFFSET
    }

    /**
     * Both analytics overrides return the same key.
     */
    override val analyticsPrefix: String
        get() = "wheel_params"

    override val analyticsName: String
        get() = "wheel_params"

    init {
        // Results of the selection screens arrive under these keys
        router.addResultListener(RC.TIRE_TYPE.name) {
            // A result that is not a CustomLabelSelectionItem holding a TireSearchType is ignored.
            // Choosing the type already in use also returns early, so neither the view nor the
            // repository is touched for a no-op.
            val tireType = ((it as? CustomLabelSelectionItem<*>)?.value as? TireSearchType)
                ?: return@addResultListener
            if (tireType == wheelParams.searchType) return@addResultListener

            viewState?.selectTireSearchType(tireType)
            // Params of another type take the tire size from the repository and keep the rest
            wheelParams = when {
                // Because of the early return above, these two branches are reached only when
                // wheelParams.searchType differs from the chosen type while its class already
                // matches it; then the object is kept unchanged.
                tireType == TireSearchType.ISO_METRIC
                        && wheelParams is MetricWheelParams -> wheelParams

                tireType == TireSearchType.HIGH_FLOATATION
                        && wheelParams is HFWheelParams -> wheelParams
                // Any TireSearchType other than these two reaches the error branch, which throws
                // IllegalStateException from inside the listener.
                tireType == TireSearchType.ISO_METRIC -> {
                    // The cast throws if the repository returns another subtype for ISO_METRIC.
                    // Example: switching from high flotation with raw values 1.0, 2.0, 3.0 gives
                    // MetricWheelParams(repository width, repository ratio, 1.0, 2.0, 3.0).
                    val params = repository
                        .getWheelParams(tireType, arguments.isOem) as MetricWheelParams
                    MetricWheelParams(
                        params.tireWidth, params.aspectRatio,
                        wheelParams.fenderClearanceRaw,
                        wheelParams.wheelWellsClearanceRaw,
                        wheelParams.suspensionClearanceRaw
                    )
                }
                tireType == TireSearchType.HIGH_FLOATATION -> {
                    // Mirror of the metric branch: the width and height come from the repository's
                    // high-flotation params for the current OEM flag, and the cast throws on any
                    // other subtype.
                    val params = repository
                        .getWheelParams(tireType, arguments.isOem) as HFWheelParams
                    HFWheelParams(
                        params.tireWidth, params.tireHeight,
                        wheelParams.fenderClearanceRaw,
                        wheelParams.wheelWellsClearanceRaw,
                        wheelParams.suspensionClearanceRaw
                    )
                }
                else -> error("Wtf. Type = $tireType, params = $wheelParams")
            }

            // Stores the new object and pushes it to the view with setParams, after the type
            // selector was updated above.
            applyWheelParams(wheelParams)
        }
        // Section width and aspect ratio results apply only to metric params. If high-flotation
        // params are active when the result arrives, it is dropped.
        router.addResultListener(RC.SECTION_WIDTH.name) {
            it as? FormattedDoubleItem ?: return@addResultListener
            val metricWheelParams = (wheelParams as? MetricWheelParams)
                ?: return@addResultListener
            // The check uses exact Double equality, so picking the current step (for example 205.0
            // against 205.0) returns early without redrawing.
            val sectionWidth = it.value.toDouble()
            if (sectionWidth == metricWheelParams.tireWidth) return@addResultListener
            viewState?.setSectionWidth(it)
            // copy keeps every other field of the metric params and replaces only tireWidth.
            applyWheelParams(metricWheelParams.copy(tireWidth = sectionWidth))
        }
        router.addResultListener(RC.ASPECT_RATIO.name) {
            it as? FormattedDoubleItem ?: return@addResultListener
            val metricWheelParams = (wheelParams as? MetricWheelParams)
                ?: return@addResultListener
            val aspectRatio = it.value.toDouble()
            if (aspectRatio == metricWheelParams.aspectRatio) return@addResultListener
            viewState?.setAspectRatio(it)
            applyWheelParams(metricWheelParams.copy(aspectRatio = aspectRatio))
        }
        // Tire width and height are the high-flotation counterparts and are ignored while metric
        // params are active.
        router.addResultListener(RC.TIRE_WIDTH.name) {
            it as? FormattedDoubleItem ?: return@addResultListener
            val hfWheelParams = (wheelParams as? HFWheelParams)
                ?: return@addResultListener
            val tireWidth = it.value.toDouble()
            if (tireWidth == hfWheelParams.tireWidth) return@addResultListener
            viewState?.setTireWidth(it)
            applyWheelParams(hfWheelParams.copy(tireWidth = tireWidth))
        }
        router.addResultListener(RC.TIRE_HEIGHT.name) {
            it as? FormattedDoubleItem ?: return@addResultListener
            val hfWheelParams = (wheelParams as? HFWheelParams)
                ?: return@addResultListener
            val tireHeight = it.value.toDouble()
            if (tireHeight == hfWheelParams.tireHeight) return@addResultListener
            applyWheelParams(hfWheelParams.copy(tireHeight = tireHeight))
            viewState?.setTireHeight(it)
        }
        // Rim diameter, rim width and offset apply to both subtypes, so the when re-checks the
        // current class. The explicit casts are needed because wheelParams is a mutable property,
        // which Kotlin does not smart-cast after an is check. Any other WheelParams subtype
        // throws.
        router.addResultListener(RC.RIM_DIAMETER.name) {
            it as? FormattedDoubleItem ?: return@addResultListener
            val rimDiameter = it.value.toDouble()
            if (rimDiameter == wheelParams.fenderClearanceRaw) return@addResultListener
            viewState?.setRimDiameter(it)
            applyWheelParams(
                when (wheelParams) {
                    is MetricWheelParams -> {
                        (wheelParams as MetricWheelParams)
                            .copy(rimDiameter = rimDiameter)
                    }
                    is HFWheelParams -> {
                        (wheelParams as HFWheelParams)
                            .copy(rimDiameter = rimDiameter)
                    }
                    else -> error("Unsupported wheel params")
                }
            )
        }
        router.addResultListener(RC.RIM_WIDTH.name) {
            it as? FormattedDoubleItem ?: return@addResultListener
            val rimWidth = it.value.toDouble()
            if (rimWidth == wheelParams.wheelWellsClearanceRaw) return@addResultListener
            viewState?.setRimWidth(it)
            applyWheelParams(
                when (wheelParams) {
                    is MetricWheelParams -> {
                        (wheelParams as MetricWheelParams)
                            .copy(rimWidth = rimWidth)
                    }
                    is HFWheelParams -> {
                        (wheelParams as HFWheelParams)
                            .copy(rimWidth = rimWidth)
                    }
                    else -> error("Unsupported wheel params")
                }
            )
        }
        router.addResultListener(RC.OFFSET.name) {
            it as? FormattedDoubleItem ?: return@addResultListener
            val offset = it.value.toDouble()
            if (offset == wheelParams.suspensionClearanceRaw) return@addResultListener
            viewState?.setOffset(it)
            applyWheelParams(
                when (wheelParams) {
                    is MetricWheelParams -> {
                        (wheelParams as MetricWheelParams)
                            .copy(offset = offset)
                    }
                    is HFWheelParams -> {
                        (wheelParams as HFWheelParams)
                            .copy(offset = offset)
                    }
                    else -> error("Unsupported wheel params")
                }
            )
        }
    }

    /**
     * This order is the order shown on the selection screen and the index space for selectedIndex
     * in onTireTypeClick.
     */
    private val tireSearchTypes = listOf(
            TireSearchType.ISO_METRIC,
            TireSearchType.HIGH_FLOATATION
        )
    /**
     * Set in onArgsReceived; every listener and click handler reads it, so none may run before the
     * arguments are loaded.
     */
    private lateinit var wheelParams: WheelParams

    /**
     * Picks the OEM or replacement set from the repository's suspension params and shows it, then
     * starts loading an ad. onAd is called only if that Single emits.
     */
    override fun onArgsReceived(data: WheelParamsData) {
        val suspensionParams = repository.getSuspensionParams()
        wheelParams = when(arguments.isOem) {
            true -> suspensionParams.oemParams
            else -> suspensionParams.replacementParams
        }

        viewState.setupOemOrReplacement(data.isOem)
        viewState.setParams(wheelParams)

        monetizationRepository.loadWheelParamsNativeAd()
            .subscribeSingle("ad", {
                viewState?.onAd(it)
            })
    }

    /**
     * Same action as tapping the tire type row.
     */
    fun requestTireSearchTypes() = onTireTypeClick()

    /** Opens the vehicle params (clearances and scrub radius) of the OEM wheel. */
    fun requestVehicleHeightAndKFactor() {
        router?.navigate(R.id.action_to_vehicle_params)
    }

    fun onTireTypeClick() {
        // indexOf returns -1 for a type not in tireSearchTypes, and takeIf turns that into null so
        // no item is marked. ISO_METRIC gives 0 and HIGH_FLOATATION gives 1.
        val selectedIndex = tireSearchTypes.indexOf(wheelParams.searchType)
            .takeIf { it >= 0 }
        val items = tireSearchTypes.map {
            // Each item carries the enum itself as its value, which the TIRE_TYPE listener casts
            // back to TireSearchType.
            CustomLabelSelectionItem(it, resourcesManager.getString(it.titleRes))
        }

        // RC.TIRE_TYPE.name is the key that routes the choice back to the matching listener in
        // init.
        val arguments = SimpleSelectionViewModel.createArguments(
            SimpleSelectionData(
                items, RC.TIRE_TYPE.name,
                selectedIndex
            )
        )
        router?.navigate(R.id.action_to_simple_selection, arguments)
    }

    /**
     * Loads the step values and, inside map, finds the one matching the current params. Navigation
     * happens only after the Single succeeds, with each step wrapped in a FormattedDoubleItem.
     */
    fun onSectionWidth() {
        (repository.getSectionWidthSteps() as Single<List<Double>>)
            .map {
                // selectedIndex is null when metric params are not active. Unlike onTireTypeClick,
                // -1 is passed through unchanged when there is no exact match. For example, width
                // 207.5 against steps 205.0 and 215.0 yields -1.
                val selectedIndex = (wheelParams as? MetricWheelParams)
                    ?.let { params -> it.indexOf(params.tireWidth) }

                SimpleSelectionViewModel.createArguments(
                    SimpleSelectionData(
                        it.map { p ->
                            FormattedDoubleItem(p.toDouble())
                        }, RC.SECTION_WIDTH.name,
                        selectedIndex
                    )
                )
            }
            .subscribeSingle("section_width", {
                router?.navigate(R.id.action_to_simple_selection, it)
            })
    }

    /**
     * Same pattern as onSectionWidth, reading aspectRatio from the metric params.
     */
    fun onAspectRatioClick() {
        (repository.getAspectRatioSteps() as Single<List<Double>>)
            .map {
                val selectedIndex = (wheelParams as? MetricWheelParams)
                    ?.let { params -> it.indexOf(params.aspectRatio) }

                SimpleSelectionViewModel.createArguments(
                    SimpleSelectionData(
                        it.map { p ->
                            FormattedDoubleItem(p.toDouble())
                        }, RC.ASPECT_RATIO.name,
                        selectedIndex
                    )
                )
            }
            .subscribeSingle("aspect_ratio", {
                router?.navigate(R.id.action_to_simple_selection, it)
            })
    }

    /**
     * High-flotation counterpart: the index is null unless HFWheelParams are active.
     */
    fun onTireWidthClick() {
        (repository.getTireWidthSteps() as Single<List<Double>>)
            .map {
                val selectedIndex = (wheelParams as? HFWheelParams)
                    ?.let { params -> it.indexOf(params.tireWidth) }

                SimpleSelectionViewModel.createArguments(
                    SimpleSelectionData(
                        it.map { p ->
                            FormattedDoubleItem(p.toDouble())
                        }, RC.TIRE_WIDTH.name,
                        selectedIndex
                    )
                )
            }
            .subscribeSingle("tire_width", {
                router?.navigate(R.id.action_to_simple_selection, it)
            })
    }

    /**
     * Loads the tire height steps and tags the result RC.TIRE_HEIGHT, so it is handled by that
     * listener.
     */
    fun onTireDiameterClick() {
        (repository.getTireHeightSteps() as Single<List<Double>>)
            .map {
                val selectedIndex = (wheelParams as? HFWheelParams)
                    ?.let { params -> it.indexOf(params.tireHeight) }

                SimpleSelectionViewModel.createArguments(
                    SimpleSelectionData(
                        it.map { p ->
                            FormattedDoubleItem(p.toDouble())
                        }, RC.TIRE_HEIGHT.name,
                        selectedIndex
                    )
                )
            }
            .subscribeSingle("tire_height", {
                router?.navigate(R.id.action_to_simple_selection, it)
            })
    }

    fun onRimDiameterClick() {
        (repository.getDiameterSteps() as Single<List<Double>>)
            .map {
                // These steps apply to either subtype, so selectedIndex here is never null, only
                // -1 or a valid position.
                val selectedIndex = it.indexOf(wheelParams.fenderClearanceRaw)

                SimpleSelectionViewModel.createArguments(
                    SimpleSelectionData(
                        it.map { p ->
                            FormattedDoubleItem(p.toDouble())
                        }, RC.RIM_DIAMETER.name,
                        selectedIndex
                    )
                )
            }
            .subscribeSingle("rim_diameter", {
                router?.navigate(R.id.action_to_simple_selection, it)
            })
    }

    fun onRimWidthClick() {
        (repository.getRimWidthSteps() as Single<List<Double>>)
            .map {
                // Same shape as onRimDiameterClick: a non-null index, -1 when nothing matches
                // exactly.
                val selectedIndex = it.indexOf(wheelParams.wheelWellsClearanceRaw)

                SimpleSelectionViewModel.createArguments(
                    SimpleSelectionData(
                        it.map { p ->
                            FormattedDoubleItem(p.toDouble())
                        }, RC.RIM_WIDTH.name,
                        selectedIndex
                    )
                )
            }
            .subscribeSingle("rim_width", {
                router?.navigate(R.id.action_to_simple_selection, it)
            })
    }

    fun onOffsetClick() {
        (repository.getOffsetSteps() as Single<List<Double>>)
            .map {
                // Same shape again. The list order from getOffsetSteps is the order shown.
                val selectedIndex = it.indexOf(wheelParams.suspensionClearanceRaw)

                SimpleSelectionViewModel.createArguments(
                    SimpleSelectionData(
                        it.map { p ->
                            FormattedDoubleItem(p.toDouble())
                        }, RC.OFFSET.name,
                        selectedIndex
                    )
                )
            }
            .subscribeSingle("offset", {
                router?.navigate(R.id.action_to_simple_selection, it)
            })
    }

    fun onDoneClick() {
        // Takes a snapshot first, so the value saved is the one current at the click, even if a
        // listener replaces wheelParams before the Completable runs.
        val params = wheelParams
        // The usage count is incremented first. fromAction defers saveWheelParams until that
        // increment completes, so a failed increment skips the save, and goBack runs only after
        // the save completes.
        restrictionsRepository.incrementCalcDailyUsageCount()
            .andThen(Completable.fromAction { repository.saveWheelParams(params, arguments.isOem) })
            .subscribeCompletable("done", { goBack() }, {
                // Only UsageLimitException leads to the limit screen. Other errors reach this
                // callback and nothing more is done with them here.
                if (it is UsageLimitException) {
                    router?.navigate(R.id.action_to_limit_reached)
                }
            })
    }

    /**
     * Every result listener funnels its change through here, so the stored field and the params
     * last sent to the view stay the same object.
     */
    private fun applyWheelParams(params: WheelParams) {
        wheelParams = params
        viewState.setParams(params)
    }
}
