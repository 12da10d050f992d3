/*
 * Declares a metric tire search that narrows from all tires by width, aspect ratio and rim
 * diameter, down to cars and then a make and model's modifications.
 */
package com.lanbelix.domain

import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import io.reactivex.Single

interface SearchByTireMetricRepository {
    /**
     * Starting list, filtered by regions only.
     */
    fun loadAllMetricTires(regions: List<String>): Single<List<IntegerSearchParamsData>>
    fun searchMetricTiresByWidth(width: Int, regions: List<String>): Single<List<IntegerSearchParamsData>>
    /**
     * Takes width and aspect ratio and returns float-valued options.
     */
    fun searchMetricTiresBySpeed(width: Int, aspectRatio: Int, regions: List<String>): Single<List<FloatSearchParamsData>>
    fun searchMetricTiresBySize(width: Int, aspectRatio: Int, rimDiameter: Double, regions: List<String>): Single<List<SearchParamsCarsData>>
    /**
     * Final step, which needs the full size plus make and model.
     */
    fun searchMetricTiresByDimensions(width: Int, aspectRatio: Int, rimDiameter: Double, make: String, model: String, regions: List<String>): Single<List<SearchParamsModificationsData>>
}
