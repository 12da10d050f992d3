package com.lanbelix.domain

import io.reactivex.Single

/**
 * Every search is limited to the given region ids.
 */
interface SearchByTireMetricRepository {
    fun loadAllMetricTires(regions: List<String>): Single<List<TireMetric>>
    fun searchMetricTiresByWidth(width: Int, regions: List<String>): Single<List<TireMetric>>
    fun searchMetricTiresBySpeed(
        width: Int,
        rim: Int,
        regions: List<String>
    ): Single<List<TireMetric>>
    /**
     * The rim is a Double here but an Int in searchMetricTiresBySpeed.
     */
    fun searchMetricTiresBySize(
        width: Int,
        aspect: Int,
        rim: Double,
        regions: List<String>
    ): Single<List<TireMetric>>
    /**
     * The same size search as searchMetricTiresBySize, narrowed further by brand and model.
     */
    fun searchMetricTiresByDimensions(
        width: Int,
        aspect: Int,
        rim: Double,
        brand: String,
        model: String,
        regions: List<String>
    ): Single<List<TireMetric>>
}
