/*
 * Looks up rim offsets for a chosen bolt pattern, diameter and width. The configured region slugs
 * are read first, then passed to the repository search, and each returned value is wrapped as a
 * RimOffsetItem for the list.
 */
package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRimOffsetsUseCase @Inject constructor(
    private val repo: SearchByRimRepository,
    private val settingsRepo: ISettingsRepository
) {

    /**
     * If the region lookup fails, the search never starts; an error from either step reaches the
     * subscriber unchanged.
     */
    fun build(
        boltPattern: String,
        rimDiameter: Double,
        rimWidth: Double
    ): Single<List<SearchByRimItem.RimOffsetItem>> {
        // Offsets are requested for the regions taken from the settings
        return settingsRepo.getRegionSlugs()
            .flatMap { regions ->
                repo.searchRimsByDiameter(boltPattern, rimDiameter, rimWidth, regions)
            }
            .map { it.map { SearchByRimItem.RimOffsetItem(it) } }
    }
}
