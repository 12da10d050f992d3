/*
 * Declares the wheel calculator's data contract: reading and saving wheel and suspension
 * parameters, the step value lists behind each input range, plus and minus sizing built from
 * metric parameters, and comparison rows for two wheels. Wheel parameters are read synchronously
 * or observed as a Flowable. Step lists and sizing results arrive as a Single, while comparisons
 * return plain lists built with a ResourcesManager passed on each call.
 */
package com.lanbelix.domain

import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.calc.compare.WheelCompareParams
import com.lanbelix.presentation.calc.compare.WheelsCompareItem
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import io.reactivex.Flowable
import io.reactivex.Single

interface ICalcRepository {
    /**
     * The same isOEM flag also appears on saveWheelParams.
     */
    fun getWheelParams(searchType: TireSearchType, isOEM: Boolean): WheelParams
    fun observeWheelParams(): Flowable<WheelSuspensionParams>
    fun saveWheelParams(params: WheelParams, isOEM: Boolean)
    fun applyToCalculator(wheels: Pair<Wheel2, Wheel2>)

    /* Suspension */
    fun saveSuspensionParams(params: SuspensionParams)
    fun getSuspensionParams(): WheelSuspensionParams

    /* Step lists (List<Double>) of the calculator ranges */
    fun getTireWidthSteps(): Single<*>
    /**
     * The Single<*> type leaves the element type unchecked, so callers must cast what it emits.
     */
    fun getClearanceSteps(): Single<*>
    fun getAspectRatioSteps(): Single<*>
    fun getTireHeightSteps(): Single<*>
    fun getInnerClearanceSteps(): Single<*>
    fun getOuterClearanceSteps(): Single<*>
    fun getSectionWidthSteps(): Single<*>
    fun getDiameterSteps(): Single<*>
    fun getRadiusSteps(): Single<*>
    fun getRimWidthSteps(): Single<*>
    fun getOffsetSteps(): Single<*>

    /**
     * Both sizing calls take MetricWheelParams, so parameters held in another WheelParams form
     * must be converted before calling.
     */
    fun getMinusSizing(params: MetricWheelParams): Single<List<UpStep>>
    fun getPlusSizing(params: MetricWheelParams): Single<List<UpStep>>

    /* Comparison of the OEM and replacement wheels */
    fun compareSpecs(params: WheelCompareParams, resManager: ResourcesManager): List<WheelsCompareItem>
    /**
     * Takes the same inputs as compareSpecs and returns rows of the same type.
     */
    fun compareCharacteristics(params: WheelCompareParams, resManager: ResourcesManager): List<WheelsCompareItem>
}
