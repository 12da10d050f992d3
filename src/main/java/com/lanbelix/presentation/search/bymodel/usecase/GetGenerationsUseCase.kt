/*
 * Loads the generations of a make and model. Region slugs are fetched first and then passed into
 * the repository query, so an error from either call fails the returned Single. The results are
 * mapped to generation items.
 */
package com.lanbelix.presentation.search.bymodel.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByModelRepository
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItemMapper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetGenerationsUseCase @Inject constructor(
    private val searchRepo: SearchByModelRepository,
    private val settingsRepo: ISettingsRepository
) {

    fun build(make: Makes, model: Models): Single<List<SearchByModelItem>> =
        settingsRepo.getRegionSlugs()
            .flatMap {
                // The make and model slugs are combined with the region slugs emitted by the
                // settings repository.
                searchRepo.searchModelsByType(make.slug, model.slug, it)
            }
            .map { SearchByModelItemMapper.GenerationsItemMapper.mapAll(it) }

}
