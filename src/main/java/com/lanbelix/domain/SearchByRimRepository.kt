package com.lanbelix.domain

import io.reactivex.Single

/**
 * Every search is scoped to a brand and to the given region ids.
 */
interface SearchByRimRepository {
    /**
     * Finds rims whose diameter is within the given tolerance.
     */
    fun searchRimsByDiameter(
        brand: String,
        diameter: Double,
        tolerance: Double,
        regions: List<String>
    ): Single<List<Rim>>

    fun searchRimsByBrand(
        brand: String,
        regions: List<String>
    ): Single<List<Rim>>

    fun searchRimsByWidth(
        brand: String,
        width: Double,
        regions: List<String>
    ): Single<List<Rim>>

    fun searchRimsByBoltPattern(
        brand: String,
        diameter: Double,
        widthProVolume: Double,
        widthMinBead: Double,
        regions: List<String>
    ): Single<List<Rim>>

    /**
     * A null width bound leaves that side of the width range open.
     */
    fun searchRimsByRange(
        brand: String,
        diameterMin: Double,
        diameterMax: Double,
        widthMin: Double?,
        widthMax: Double?,
        regions: List<String>
    ): Single<List<Rim>>

    /**
     * Null offset bounds leave that side of the offset range open.
     */
    fun searchRimsWithOffset(
        brand: String,
        diameter: Double,
        width: Double,
        minOffset: Double?,
        maxOffset: Double?,
        material: String,
        finish: String,
        regions: List<String>
    ): Single<List<Rim>>

    /**
     * Loads every rim in the given regions, with no brand filter.
     */
    fun loadAllRims(regions: List<String>): Single<List<Rim>>
}
