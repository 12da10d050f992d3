/*
 * Declares a tire search for one size notation that narrows from all tires by width, then height,
 * then diameter, down to cars and a make and model's modifications.
 */
package com.lanbelix.domain

import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import io.reactivex.Single

interface SearchByTireHFRepository {
    /**
     * Starting list, filtered by regions only.
     */
    fun loadAllTires(regions: List<String>): Single<List<IntegerSearchParamsData>>
    fun searchTiresByWidth(width: Int, regions: List<String>): Single<List<FloatSearchParamsData>>
    fun searchTiresByRimSize(width: Int, height: Double, regions: List<String>): Single<List<FloatSearchParamsData>>
    /**
     * Final step, which needs every size value plus make and model.
     */
    fun searchTiresByHeightFlow(width: Int, height: Double, diameter: Double, make: String, model: String, regions: List<String>): Single<List<SearchParamsModificationsData>>
    /**
     * Returns car records for a full width, height and diameter.
     */
    fun searchTiresByDimensions(width: Int, height: Double, diameter: Double, regions: List<String>): Single<List<SearchParamsCarsData>>
}
