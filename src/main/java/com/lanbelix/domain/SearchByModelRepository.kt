package com.lanbelix.domain

import io.reactivex.Single

/**
 * Every search is limited to the given region ids.
 */
interface SearchByModelRepository {
    fun searchModels(brandName: String, regions: List<String>): Single<List<CarModel>>
    fun searchModelsByType(brandName: String, bodyType: String, regions: List<String>): Single<List<CarModel>>
    fun searchModelsByName(modelName: String, regions: List<String>): Single<List<CarModel>>
    /**
     * Null arguments leave the matching filter unset.
     */
    fun searchModelsWithFilters(
        brandName: String?,
        bodyType: String?,
        modelName: String?,
        regions: List<String>
    ): Single<List<CarModel>>
    /**
     * Looks up a single model by region, brand, model and year ids.
     */
    fun searchModelDetails(
        regionId: String, brandId: String, modelId: String, yearId: String
    ): Single<CarModelDetails>
}
