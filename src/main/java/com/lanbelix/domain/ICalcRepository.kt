package com.lanbelix.domain

import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import io.reactivex.Flowable
import io.reactivex.Single

interface ICalcRepository {
    /**
     * Returns synchronously, unlike the Single-based getters below.
     */
    fun getWheelParams(searchType: TireSearchType, metric: Boolean): WheelParams
    /**
     * Each emission pairs the params with the metric flag they were saved with.
     */
    fun observeWheelParams(): Flowable<Pair<WheelParams, Boolean>>
    fun saveWheelParams(params: WheelParams, metric: Boolean)
    fun getSavedWheelParams(): Single<Pair<TireSearchType, WheelParams>>

    /**
     * Both conversions take and return MetricWheelParams, so the unit is not carried by the type.
     */
    fun convertToMetric(metricParams: MetricWheelParams): Single<MetricWheelParams>
    fun convertToImperial(imperialParams: MetricWheelParams): Single<MetricWheelParams>

    /* Suspension */
    fun saveSuspensionParams(params: SuspensionParams)
    /**
     * Saved as SuspensionParams but read back as WheelSuspensionParams.
     */
    fun getSuspensionParams(): WheelSuspensionParams

    fun getFrontTireSizes(): Single<List<String>>
    fun getRearTireSizes(): Single<List<String>>
    fun getBrands(): Single<List<*>>
    fun getModels(): Single<List<*>>
    fun getYears(): Single<List<Int>>

    fun getTireTypes(): Single<List<String>>
    fun getRimWidths(): Single<List<String>>
    fun getAspectRatios(): Single<List<String>>

    fun getSpeedRatings(): Single<List<String>>
    fun getLoadIndexes(): Single<List<String>>
}
