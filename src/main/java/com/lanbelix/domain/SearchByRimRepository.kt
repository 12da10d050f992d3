/*
 * Declares a rim search that narrows step by step, from bolt patterns through diameter, width,
 * offset and centre bore down to cars and their modifications.
 */
package com.lanbelix.domain

import com.lanbelix.data.remote.entity.v2.BoltPatternData
import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import io.reactivex.Single

/**
 * Each step narrows by the bolt pattern and the sizes picked before it, within the given region
 * ids.
 */
interface SearchByRimRepository {
    fun searchRimsByDiameter(boltPattern: String, rimDiameter: Double, rimWidth: Double, regions: List<String>): Single<List<FloatSearchParamsData>>
    /**
     * The first narrowing step, keyed by bolt pattern alone.
     */
    fun searchRimsByBrand(boltPattern: String, regions: List<String>): Single<List<FloatSearchParamsData>>
    fun searchRimsByWidth(boltPattern: String, rimDiameter: Double, regions: List<String>): Single<List<FloatSearchParamsData>>
    /**
     * Offset is nullable, so callers may pass no offset value.
     */
    fun searchRimsByBoltPattern(boltPattern: String, rimDiameter: Double, rimWidth: Double, rimOffset: Double?, regions: List<String>): Single<List<FloatSearchParamsData>>
    /**
     * Switches the result from size options to car records; offset and centre bore both accept
     * null.
     */
    fun searchRimsByRange(boltPattern: String, rimDiameter: Double, rimWidth: Double, rimOffset: Double?, centreBore: Double?, regions: List<String>): Single<List<SearchParamsCarsData>>
    /**
     * Final step, which adds a make and model and returns their modifications.
     */
    fun searchRimsWithOffset(boltPattern: String, rimDiameter: Double, rimWidth: Double, rimOffset: Double?, centreBore: Double?, make: String, model: String, regions: List<String>): Single<List<SearchParamsModificationsData>>
    /**
     * Takes no size filter, only regions, and returns bolt pattern records.
     */
    fun loadAllRims(regions: List<String>): Single<List<BoltPatternData>>
}
