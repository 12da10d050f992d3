/*
 * Keeps the calculator's current OEM wheel, replacement wheel and suspension settings in one
 * BehaviorProcessor that starts from the companion defaults. Each save method reads the latest
 * value, copies one part of it and emits the result, and observeWheelParams passes that stream on
 * with repeats dropped. The plus and minus sizing calls fetch alternative sizes from WheelSizeApi,
 * tag each one with a suggestion and keep only those that move in the requested direction, caching
 * the list per params. The two compare methods turn a WheelCompareParams into display rows,
 * formatting values through ResourcesManager and FormatUtils.
 */
package com.lanbelix.domain

import com.lanbelix.InitCallable
import com.lanbelix.R
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.remote.mapper.UpStepDataMapper
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.modeldetails.wheels.compare.WheelToWheelParamsAdapter2
import com.lanbelix.presentation.calc.compare.CharacteristicChangeType
import com.lanbelix.presentation.calc.compare.WheelCompareParams
import com.lanbelix.presentation.calc.compare.WheelsCompareItem
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseCharacteristicItem
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseItem
import com.lanbelix.presentation.calc.compare.WheelsCompareType
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import com.lanbelix.presentation.calc.view.model.Dimensions
import com.lanbelix.presentation.calc.view.model.HFloatingRaw
import com.lanbelix.presentation.calc.view.model.MetricRaw
import com.lanbelix.presentation.calc.view.model.ReplacementWheel
import com.lanbelix.presentation.misc.FormatUtils
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.roundToInt

@Singleton
class CalcRepository(private val api: WheelSizeApi) : BaseRepository(), ICalcRepository {
    /**
     * Built when the instance is created, which forces three of the lazy companion defaults. It is
     * both the processor's seed and the fallback used whenever the processor holds no value.
     */
    private val defaultParams = WheelSuspensionParams(
            oemMetricDefault.value,
            replacementMetricDefault.value,
            suspensionParamsDefault.value
    )

    /**
     * The repository's only shared state. A BehaviorProcessor replays its latest
     * WheelSuspensionParams to each new subscriber, so observers start from the current calculator
     * setup.
     */
    private val paramsProcessor: BehaviorProcessor<WheelSuspensionParams> = BehaviorProcessor.createDefault(defaultParams)

    /**
     * Returns only the built-in defaults for a search type, never what was saved. The branches are
     * tried in order, so a non-OEM high-flotation request, and any type other than the two named,
     * falls through to the replacement high-flotation default.
     */
    override fun getWheelParams(searchType: TireSearchType, isOEM: Boolean): WheelParams {
        return when {
            searchType == TireSearchType.ISO_METRIC && isOEM -> oemMetricDefault.value
            searchType == TireSearchType.ISO_METRIC -> replacementMetricDefault.value
            searchType == TireSearchType.HIGH_FLOATATION && isOEM -> oemHFDefault.value
            else -> replacementHFDefault.value
        }
    }

    override fun saveSuspensionParams(params: SuspensionParams) {
        // The elvis fallback applies only if the processor holds no value. Because the processor
        // is seeded with defaultParams, this otherwise reads the last emitted state.
        val wheelSuspensionParams = paramsProcessor.value ?: defaultParams
        // Only the suspension part changes; the OEM and replacement wheels keep their last values.
        paramsProcessor.onNext(wheelSuspensionParams.copy(suspensionParams = params))
    }

    override fun saveWheelParams(params: WheelParams, isOEM: Boolean) {
        val wheelSuspensionParams = paramsProcessor.value ?: defaultParams
        // isOEM picks which half of the pair is replaced. The other half and the suspension
        // settings carry over from the current value.
        val updatedParams = if(isOEM) {
            wheelSuspensionParams.copy(oemParams = params)
        } else {
            wheelSuspensionParams.copy(replacementParams = params)
        }

        paramsProcessor.onNext(updatedParams)
    }

    /**
     * Puts an (OEM, replacement) pair of model-details wheels into the calculator; a wheel the
     * calculator cannot take (UnsupportedParams) fails it with UnsupportedOperationException and
     * nothing is saved.
     */
    override fun applyToCalculator(wheels: Pair<Wheel2, Wheel2>) {
        val oem = WheelToWheelParamsAdapter2.toWheelParams(wheels.first)
        val replacement = WheelToWheelParamsAdapter2.toWheelParams(wheels.second)
        // Both wheels are converted and checked before either is saved, so a bad replacement
        // cannot leave the OEM side already changed.
        if (oem is UnsupportedParams || replacement is UnsupportedParams) {
            throw UnsupportedOperationException("Unsupported wheel params: $oem, $replacement")
        }
        // Two separate saves produce two emissions, so subscribers briefly see the new OEM wheel
        // paired with the previous replacement.
        saveWheelParams(oem, true)
        saveWheelParams(replacement, false)
    }

    override fun getSuspensionParams(): WheelSuspensionParams {
        return paramsProcessor.value ?: defaultParams
    }

    override fun observeWheelParams(): Flowable<WheelSuspensionParams> {
        // distinctUntilChanged compares with equals, so saving params equal to the current ones,
        // for example the same HFWheelParams again, sends nothing downstream.
        return paramsProcessor.distinctUntilChanged()
    }

    // Each call lists all steps of one calculator range, built on subscription
    override fun getTireWidthSteps(): Single<*> = Single.fromCallable(InitCallable(12))

    override fun getClearanceSteps(): Single<*> = Single.fromCallable(InitCallable(11))

    override fun getAspectRatioSteps(): Single<*> = Single.fromCallable(InitCallable(8))

    override fun getTireHeightSteps(): Single<*> = Single.fromCallable(InitCallable(10))

    override fun getInnerClearanceSteps(): Single<*> = Single.fromCallable(InitCallable(9))

    override fun getOuterClearanceSteps(): Single<*> = Single.fromCallable(InitCallable(4))

    override fun getSectionWidthSteps(): Single<*> = Single.fromCallable(InitCallable(3))

    override fun getDiameterSteps(): Single<*> = Single.fromCallable(InitCallable(13))

    override fun getRadiusSteps(): Single<*> = Single.fromCallable(InitCallable(5))

    override fun getRimWidthSteps(): Single<*> = Single.fromCallable(InitCallable(6))

    override fun getOffsetSteps(): Single<*> = Single.fromCallable(InitCallable(7))

    override fun getMinusSizing(params: MetricWheelParams): Single<List<UpStep>> {
        // This request differs from the one in getPlusSizing only in the sign of the sixth
        // argument, -2 here against 2 there.
        val request = api.getUpSteps(
                params.rimDiameter, params.rimWidth, params.offset,
                params.tireWidth, params.aspectRatio, -2, 25, 5)

        // Each step in the response becomes its own item, so mapping and filtering run per step
        // before toList gathers the survivors back into one list.
        return request
                .flattenAsObservable {
                    it.steps
                }
                .map(UpStepDataMapper::toUpStep)
                .map { upStep ->
                    val suggestion = getReplacementSuggestion(upStep, params.rimDiameter, params.tireWidth)

                    // The suggestion is set on the mapped step before filtering, so every step
                    // that reaches the list carries one.
                    upStep.suggestion = suggestion

                    // The following filter keeps a step only if its doRelative or sRelative is
                    // negative and it is not marked isOe. A step with both values at zero is
                    // dropped as well.
                    upStep
                }
                .filter { (it.difference.doRelative < 0 || it.difference.sRelative < 0) && !it.isOe }
                .toList()
                .withCache("minus $params", keyExpirationSeconds = -1)
    }

    /**
     * Mirrors getMinusSizing: the same request with the sign of that argument flipped, a filter
     * that keeps steps whose doRelative or sRelative is positive, and a cache key prefixed with
     * plus instead of minus, so the two lists never share a cache entry.
     */
    override fun getPlusSizing(params: MetricWheelParams): Single<List<UpStep>> {
        val request = api.getUpSteps(
                params.rimDiameter, params.rimWidth, params.offset,
                params.tireWidth, params.aspectRatio, 2, 25, 5)

        return request
                .flattenAsObservable {
                    it.steps
                }
                .map(UpStepDataMapper::toUpStep)
                .map { upStep ->
                    val suggestion = getReplacementSuggestion(upStep, params.rimDiameter, params.tireWidth)

                    upStep.suggestion = suggestion

                    upStep
                }
                .filter { (it.difference.doRelative > 0 || it.difference.sRelative > 0) && !it.isOe }
                .toList()
                .withCache("plus $params", keyExpirationSeconds = -1)
    }

    /**
     * Grades a step against the current size. RECOMMENDED needs both tests to pass, OPTIONAL needs
     * only the diameter test, and anything else is NOT_RECOMMENDED.
     */
    private fun getReplacementSuggestion(step: UpStep, rimDiameter: Double, tireWidth: Double): UpStep.ReplacementSuggestion {
        // True when each unit of rim diameter change is matched by 10 of tyre width in the same
        // direction, using exact Double equality. From 16 and 205 to a 17 rim with 215 width, (16
        // - 17) * 10 = -10 equals 205 - 215 = -10, so it passes, while a width of 225 would fail.
        val widthRatio = (rimDiameter - step.rim.diameter) * 10 == tireWidth - step.tire.sectionWidth
        val diameter = step.difference.doRelative
        // The diameter test accepts doRelative from -1.5 to 1.5 inclusive; 1.6 or -1.6 fails it
        // and makes the step NOT_RECOMMENDED.
        val diameterRatio = abs(diameter) <= 1.5

        return when {
            widthRatio && diameterRatio -> UpStep.ReplacementSuggestion.RECOMMENDED
            diameterRatio -> UpStep.ReplacementSuggestion.OPTIONAL
            else -> UpStep.ReplacementSuggestion.NOT_RECOMMENDED
        }
    }

    /**
     * Builds the spec table in a fixed order of rims, tyres and clearance, each opened by its
     * category item. Values come from the two Dimensions, except in the clearance rows, whose
     * replacement side is recomputed by replacementSuspension.
     */
    override fun compareSpecs(params: WheelCompareParams, resManager: ResourcesManager): List<WheelsCompareItem> {
        val a = params.oemDim
        val b = params.replacementDim
        val ms = params.measurementSystem
        val oemSusp = params.oemSuspensionParams
        // Computed once here and reused by all four replacement clearance values.
        val replSusp = replacementSuspension(params)
        fun length(v: Double) = FormatUtils.formatLength(v, resManager, ms)
        // Divides by 25.4, so these values are treated as millimetres; 406.4 reaches formatDecimal
        // as 16.
        fun inches(v: Double) = resManager.getFormattedString(R.string.format_inch, FormatUtils.formatDecimal(v / 25.4))
        fun weight(v: Double) = FormatUtils.formatWeight(v, resManager, ms)
        // Each row shows both values through the same formatter. Unless percent is false, it also
        // shows the change from OEM to replacement, which changePercent leaves null when the OEM
        // value is zero.
        fun row(type: WheelsCompareType, oem: Double, repl: Double, text: (Double) -> String, percent: Boolean = true) =
                BaseItem(type, text(oem), text(repl), if (percent) changePercent(oem, repl) else null)
        // MM_PER_MILE divided by a circumference in millimetres. A circumference of 2000 gives
        // 804.672, shown rounded as 805.
        val revs = { dim: Dimensions -> MM_PER_MILE / dim.circumference }
        // The first matching case wins. A smaller rim warns even if the offset also grows, a
        // larger offset warns only when the rim is not smaller, a larger rim with no larger offset
        // reads as clear, and an equal rim with no larger offset reads as the same.
        val brakes = when {
            b.rimDiameter < a.rimDiameter -> R.string.calc_compare_brakes_decrease_rim_diameter_warning
            b.offset > a.offset -> R.string.calc_compare_brakes_increase_offset_warning
            b.rimDiameter > a.rimDiameter -> R.string.calc_compare_clearance_clear
            else -> R.string.calc_compare_the_same
        }
        return listOf(
                WheelsCompareItem.RimsCategory(resManager),
                row(WheelsCompareType.RIM_DIAMETER, a.rimDiameter, b.rimDiameter, ::inches),
                row(WheelsCompareType.RIM_WIDTH, a.rimWidth, b.rimWidth, ::inches),
                row(WheelsCompareType.BACKSPACE, a.backspace, b.backspace, ::length),
                row(WheelsCompareType.OFFSET, a.offset, b.offset, ::length, percent = false),
                row(WheelsCompareType.TYPICAL_WEIGHT_RIM, a.weight.rimWeight, b.weight.rimWeight, ::weight),
                WheelsCompareItem.TiresCategory(resManager),
                row(WheelsCompareType.SECTION_WIDTH, a.sectionWidth, b.sectionWidth, ::length),
                row(WheelsCompareType.SIDEWALL, a.sectionHeight, b.sectionHeight, ::length),
                row(WheelsCompareType.OVERALL_DIAMETER, a.tireDiameter, b.tireDiameter, ::length),
                row(WheelsCompareType.CIRCUMFERENCE, a.circumference, b.circumference, ::length),
                row(WheelsCompareType.REVS_PER_MILE, revs(a), revs(b), { it.roundToInt().toString() }),
                // At a true 100 the speedometer of the replacement reads 100 times the OEM-to-replacement circumference ratio
                BaseItem(WheelsCompareType.SPEEDOMETER,
                        resManager.getString(R.string.calc_compare_speedometer_oem),
                        resManager.getFormattedString(R.string.calc_compare_speedometer_replacement_format,
                                FormatUtils.formatDecimalOneDigit(100.0 * a.circumference / b.circumference)),
                        changePercent(a.circumference, b.circumference)),
                row(WheelsCompareType.TYPICAL_WEIGHT_TIRE, a.weight.tireWeight, b.weight.tireWeight, ::weight),
                row(WheelsCompareType.WEIGHT_TOTAL, a.weight.getTotalWeight(), b.weight.getTotalWeight(), ::weight),
                WheelsCompareItem.ClearanceCategory(resManager),
                row(WheelsCompareType.SUSPENSION, oemSusp.suspensionClearanceRaw, replSusp.suspensionClearanceRaw, ::length, false),
                row(WheelsCompareType.FENDERS, oemSusp.fenderClearanceRaw, replSusp.fenderClearanceRaw, ::length, false),
                row(WheelsCompareType.WHEEL_WELLS, oemSusp.wheelWellsClearanceRaw, replSusp.wheelWellsClearanceRaw, ::length, false),
                BaseItem(WheelsCompareType.BRAKES, resManager.getString(R.string.calc_compare_clearance_oem), resManager.getString(brakes), null),
                row(WheelsCompareType.SCRUB_RADIUS, oemSusp.scrubRadiusRaw, replSusp.scrubRadiusRaw, ::length, false)
        )
    }

    /**
     * Works from signed differences, replacement minus OEM, and turns each into a row through
     * item. The same difference can be good for one row and bad for another: a wider tyre improves
     * dry grip but worsens wet grip and hydroplaning.
     */
    override fun compareCharacteristics(params: WheelCompareParams, resManager: ResourcesManager): List<WheelsCompareItem> {
        val a = params.oemDim
        val b = params.replacementDim
        val width = b.sectionWidth - a.sectionWidth
        val sidewall = b.sectionHeight - a.sectionHeight
        val rim = b.rimDiameter - a.rimDiameter
        // Weight feeds both the weight row and the fuel row, so those two rows always move
        // together.
        val weight = b.weight.getTotalWeight() - a.weight.getTotalWeight()
        val diameter = b.tireDiameter - a.tireDiameter
        val up = CharacteristicChangeType.INCREASE
        val down = CharacteristicChangeType.DECREASE
        val better = CharacteristicChangeType.IMPROVE
        val worse = CharacteristicChangeType.WORSEN
        // Noise follows width whenever the widths differ at all, and falls back to sidewall height
        // only when they are exactly equal. In that fallback a taller sidewall maps to improve.
        val noise = if (width != 0.0) {
            item(R.string.calc_compare_description_noise_title, width,
                    worse to R.string.calc_compare_description_noise_worsen_tire_width,
                    better to R.string.calc_compare_description_noise_improve_tire_width)
        } else {
            item(R.string.calc_compare_description_noise_title, sidewall,
                    better to R.string.calc_compare_description_noise_improve_tire_height,
                    worse to R.string.calc_compare_description_noise_worsen_tire_height)
        }
        // A bigger rim holds the road better even with a narrower tyre; otherwise the tyre's width decides
        val roadHold = if (rim > 0) {
            BaseCharacteristicItem(R.string.calc_compare_description_road_hold_title,
                    R.string.calc_compare_description_road_hold_improve_rim, better)
        } else {
            // With a smaller rim, the negative rim delta always picks the worsen text. With an
            // equal rim, the width delta decides, and a wider tyre improves.
            item(R.string.calc_compare_description_road_hold_title, if (rim < 0) rim else width,
                    better to R.string.calc_compare_description_road_hold_improve_tire,
                    worse to R.string.calc_compare_description_road_hold_worsen)
        }
        // The header carries both Dimensions, and the rows after it keep a fixed order whatever
        // the deltas are. Cost uses the rim delta unless it is exactly zero, in which case it uses
        // width.
        return listOf(
                WheelsCompareItem.CharacteristicsHeaderItem(a, b),
                item(R.string.calc_compare_description_weight_title, weight,
                        up to R.string.calc_compare_description_weight_increase,
                        down to R.string.calc_compare_description_weight_decrease),
                item(R.string.calc_compare_description_fuel_title, weight,
                        up to R.string.calc_compare_description_fuel_increase,
                        down to R.string.calc_compare_description_fuel_decrease),
                item(R.string.calc_compare_description_grip_dry_title, width,
                        better to R.string.calc_compare_description_grip_dry_improve,
                        worse to R.string.calc_compare_description_grip_dry_worsen),
                item(R.string.calc_compare_description_grip_wet_title, width,
                        worse to R.string.calc_compare_description_grip_wet_worsen,
                        better to R.string.calc_compare_description_grip_wet_improve),
                item(R.string.calc_compare_description_grip_dirty_title, width,
                        worse to R.string.calc_compare_description_grip_dirty_worsen,
                        better to R.string.calc_compare_description_grip_dirty_improve),
                item(R.string.calc_compare_description_hydroplaning_title, width,
                        worse to R.string.calc_compare_description_hydroplaning_worsen,
                        better to R.string.calc_compare_description_hydroplaning_improve),
                item(R.string.calc_compare_description_steering_title, sidewall,
                        worse to R.string.calc_compare_description_steering_worsen,
                        better to R.string.calc_compare_description_steering_improve),
                noise,
                roadHold,
                // A taller tyre turns fewer times a mile, so its tread wears more slowly
                item(R.string.calc_compare_description_treadwaear_title, diameter,
                        down to R.string.calc_compare_description_treadwaear_decrease,
                        up to R.string.calc_compare_description_treadwaear_increase),
                item(R.string.calc_compare_description_cost_title, if (rim != 0.0) rim else width,
                        up to R.string.calc_compare_description_cost_increase,
                        down to R.string.calc_compare_description_cost_decrease),
                item(R.string.calc_compare_description_design_title, rim,
                        better to R.string.calc_compare_description_design_improve,
                        worse to R.string.calc_compare_description_design_worsen)
        )
    }

    /** The replacement's clearances and scrub radius, worked out from the OEM wheel's as ReplacementWheel does. */
    private fun replacementSuspension(params: WheelCompareParams): SuspensionParams {
        // Rebuilds wheel params from the replacement's raw input so that ReplacementWheel can
        // recompute its suspension figures. Any raw type other than MetricRaw or HFloatingRaw
        // throws IllegalStateException through error, which aborts compareSpecs.
        val wheelParams = when (val raw = params.replacementDim.rawParams) {
            is MetricRaw -> MetricWheelParams(raw.sectionWidth, raw.aspectRatio, raw.rimDiameter, raw.rimWidth, raw.offset)
            is HFloatingRaw -> HFWheelParams(raw.tireWidth, raw.tireHeight, raw.rimDiameter, raw.rimWidth, raw.offset)
            else -> error("Unsupported raw params: $raw")
        }
        return ReplacementWheel(wheelParams, params.oemDim, params.oemSuspensionParams).suspensionParams
    }

    /** A characteristic row: the first pair applies when [delta] grows, the second when it shrinks. */
    private fun item(title: Int, delta: Double,
                     whenUp: Pair<CharacteristicChangeType, Int>,
                     whenDown: Pair<CharacteristicChangeType, Int>): BaseCharacteristicItem = when {
        // Deltas within 1e-6 of zero count as no change, so rounding noise such as 225.0000000001
        // - 225 does not flip a row to improve or worsen.
        abs(delta) < SAME_EPSILON -> BaseCharacteristicItem(title, R.string.calc_compare_the_same, CharacteristicChangeType.NO_CHANGES)
        // A delta above the epsilon uses whenUp; anything left, which is negative, uses whenDown.
        delta > 0 -> BaseCharacteristicItem(title, whenUp.second, whenUp.first)
        else -> BaseCharacteristicItem(title, whenDown.second, whenDown.first)
    }

    /**
     * Percent change from OEM to replacement: 200 to 210 gives (210 - 200) / 200 * 100 = 5.0. A
     * zero OEM value yields null instead of a division by zero.
     */
    private fun changePercent(oem: Double, replacement: Double): Double? =
            if (oem == 0.0) null else (replacement - oem) / oem * 100.0

    companion object {
        /**
         * Millimetres in a mile (1609.344 m), used by the revs-per-mile row.
         */
        private const val MM_PER_MILE = 1609344.0
        /**
         * Tolerance below which item treats a difference as zero.
         */
        private const val SAME_EPSILON = 1e-6

        /**
         * The defaults are lazy and public. defaultParams reads three of them on construction, and
         * getWheelParams reads all four wheel defaults.
         */
        val oemMetricDefault: Lazy<MetricWheelParams> = lazy {
            MetricWheelParams(
                    tireWidth = 205.0,
                    aspectRatio = 55.0,
                    rimDiameter = 16.0,
                    rimWidth = 6.5,
                    offset = 45.0
            )
        }

        /**
         * The OEM and replacement high-flotation defaults hold the same values, so a fresh
         * high-flotation pair starts out as identical wheels.
         */
        val oemHFDefault: Lazy<HFWheelParams> = lazy {
            HFWheelParams(
                    tireWidth = 8.0,
                    tireHeight = 25.0,
                    rimDiameter = 16.0,
                    rimWidth = 6.5,
                    offset = 45.0
            )
        }

        val replacementMetricDefault: Lazy<MetricWheelParams> = lazy {
            MetricWheelParams(
                    tireWidth = 225.0,
                    aspectRatio = 45.0,
                    rimDiameter = 17.0,
                    rimWidth = 7.5,
                    offset = 40.0
            )
        }

        val replacementHFDefault: Lazy<HFWheelParams> = lazy {
            HFWheelParams(
                    tireWidth = 8.0,
                    tireHeight = 25.0,
                    rimDiameter = 16.0,
                    rimWidth = 6.5,
                    offset = 45.0
            )
        }

        val suspensionParamsDefault: Lazy<SuspensionParams> = lazy {
            SuspensionParams(50.0, 30.0, 50.0, 0.0)
        }
    }

}
