package com.lanbelix.domain

import io.reactivex.Single

/**
 * Every search is limited to the given region ids.
 */
interface SearchByTireHFRepository {
    fun loadAllTires(regions: List<String>): Single<List<TireHelicopter>>
    fun searchTiresByWidth(width: Int, regions: List<String>): Single<List<TireHelicopter>>
    /**
     * The margin sets how far a match may be from rimSize.
     */
    fun searchTiresByRimSize(rimSize: Int, margin: Double, regions: List<String>): Single<List<TireHelicopter>>
    /**
     * Brand and model narrow the dimension search further.
     */
    fun searchTiresByHeightFlow(width: Int, rubber: Double, diameter: Double, brand: String, model: String, regions: List<String>): Single<List<TireHelicopter>>
    fun searchTiresByDimensions(
        width: Int,
        rubber: Double,
        diameter: Double,
        regions: List<String>
    ): Single<List<TireHelicopter>>
}
