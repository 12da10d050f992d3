/*
 * Declares a drill-down from makes to one car's details: makes for a language, then models of a
 * make, generations of a model, modifications of a generation, and finally one modification's
 * details. The region lists narrow the first four lookups; the details lookup takes none.
 */
package com.lanbelix.domain

import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.domain.entity.v2.Modifications
import io.reactivex.Single

interface SearchByModelRepository {
    fun searchModels(make: String, regions: List<String>): Single<List<Models>>
    fun searchModelsByType(make: String, model: String, regions: List<String>): Single<List<Generations>>
    /**
     * Entry point of the chain, keyed by a language string rather than a make.
     */
    fun searchModelsByName(lang: String, regions: List<String>): Single<List<Makes>>
    fun searchModelsWithFilters(make: String, model: String?, generation: String, regions: List<String>): Single<List<Modifications>>
    fun searchModelDetails(make: String, model: String?, generation: String, modification: String): Single<ModelDetails>
}
