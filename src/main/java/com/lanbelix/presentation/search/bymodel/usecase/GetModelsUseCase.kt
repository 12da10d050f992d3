/*
 * Loads the models of a make by fetching region slugs first, then querying by the make slug with
 * those regions. The results are mapped to model items.
 */
package com.lanbelix.presentation.search.bymodel.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByModelRepository
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItemMapper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetModelsUseCase @Inject constructor(
    private val searchRepo: SearchByModelRepository,
    private val settingsRepo: ISettingsRepository
) {

    fun build(make: Makes): Single<List<SearchByModelItem>> =
        settingsRepo.getRegionSlugs()
            .flatMap {
                // Errors from either call reach the subscriber through the returned Single.
                searchRepo.searchModels(make.slug, it)
            }
            .map { SearchByModelItemMapper.ModelItemMapper.mapAll(it) }

}
