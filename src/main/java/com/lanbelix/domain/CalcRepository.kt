package com.lanbelix.domain

import com.lanbelix.InitCallable
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.remote.mapper.UpStepDataMapper
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class CalcRepository(private val api: WheelSizeApi) : BaseRepository(), ICalcRepository {
    private val defaultParams = WheelSuspensionParams(
            oemMetricDefault.value,
            replacementMetricDefault.value,
            suspensionParamsDefault.value
    )

    /**
     * Starts with the defaults so getSuspensionParams and new subscribers always have a value
     * before anything is saved.
     */
    private val paramsProcessor: BehaviorProcessor<WheelSuspensionParams> = BehaviorProcessor.createDefault(defaultParams)

    override fun getWheelParams(searchType: TireSearchType, isOEM: Boolean): WheelParams {
        // Only ISO_METRIC is tested explicitly; any other search type falls through to the high
        // floatation defaults.
        return when {
            searchType == TireSearchType.ISO_METRIC && isOEM -> oemMetricDefault.value
            searchType == TireSearchType.ISO_METRIC -> replacementMetricDefault.value
            searchType == TireSearchType.HIGH_FLOATATION && isOEM -> oemHFDefault.value
            else -> replacementHFDefault.value
        }
    }

    override fun saveSuspensionParams(params: SuspensionParams) {
        // Each save copies the current state and replaces one field, so the other two fields keep
        // their latest values.
        val wheelSuspensionParams = paramsProcessor.value ?: defaultParams
        paramsProcessor.onNext(wheelSuspensionParams.copy(suspensionParams = params))
    }

    override fun saveWheelParams(params: WheelParams, isOEM: Boolean) {
        val wheelSuspensionParams = paramsProcessor.value ?: defaultParams
        // OEM and replacement wheels are stored in separate slots; isOEM picks which one this save
        // overwrites.
        val updatedParams = if(isOEM) {
            wheelSuspensionParams.copy(oemParams = params)
        } else {
            wheelSuspensionParams.copy(replacementParams = params)
        }

        paramsProcessor.onNext(updatedParams)
    }

    override fun getSuspensionParams(): WheelSuspensionParams {
        return paramsProcessor.value ?: defaultParams
    }

    override fun observeWheelParams(): Flowable<WheelSuspensionParams> {
        // Saving values equal to the current state emits nothing, so observers do not recalculate
        // for no-op saves.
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

    /**
     * Requests steps in the minus direction (-2) and keeps only those that shrink overall diameter
     * or section width.
     */
    override fun getMinusSizing(params: MetricWheelParams): Single<List<UpStep>> {
        val request = api.getUpSteps(
                params.rimDiameter, params.rimWidth, params.offset,
                params.tireWidth, params.aspectRatio, -2, 25, 5)

        return request
                .flattenAsObservable {
                    it.steps
                }
                .map(UpStepDataMapper::toUpStep)
                .map { upStep ->
                    val suggestion = getReplacementSuggestion(upStep, params.rimDiameter, params.tireWidth)

                    // The suggestion is written onto the mapped step in place before filtering, so
                    // every returned step carries one.
                    upStep.suggestion = suggestion

                    upStep
                }
                .filter { (it.difference.doRelative < 0 || it.difference.sRelative < 0) && !it.isOe }
                .toList()
                .withCache("minus $params", keyExpirationSeconds = -1)
    }

    /**
     * Mirrors getMinusSizing with direction 2, keeping only steps that grow overall diameter or
     * section width.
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

    private fun getReplacementSuggestion(step: UpStep, rimDiameter: Double, tireWidth: Double): UpStep.ReplacementSuggestion {
        // Exact Double equality: e.g. rim 16 to 17 gives -10 and passes only if the tire values
        // differ by exactly -10.
        val widthRatio = (rimDiameter - step.rim.diameter) * 10 == tireWidth - step.tire.diameter
        val diameter = step.difference.doRelative
        // Steps within 1.5 either way of the relative diameter change count as acceptable; the
        // sign does not matter.
        val diameterRatio = abs(diameter) <= 1.5

        // RECOMMENDED needs both checks, OPTIONAL only the diameter check; the width check alone
        // is not enough.
        return when {
            widthRatio && diameterRatio -> UpStep.ReplacementSuggestion.RECOMMENDED
            diameterRatio -> UpStep.ReplacementSuggestion.OPTIONAL
            else -> UpStep.ReplacementSuggestion.NOT_RECOMMENDED
        }
    }


    companion object {
        /**
         * Lazy defaults are built once on first access and shared, so callers get the same
         * instance each time.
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
            SuspensionParams(
                    totalTravel = 50.0,
                    staticLoad = 30.0,
                    canBeLowered = 50.0,
                    canBeRaised = 0.0
            )
        }
    }

}
