/*
 * Looks up rim widths for a chosen bolt pattern and diameter. The configured region slugs are read
 * first, then passed to the repository width search, and each result is wrapped as a RimWidthItem.
 */
package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRimWidthsUseCase @Inject constructor(
    private val repo: SearchByRimRepository,
    private val settingsRepo: ISettingsRepository
) {

    /**
     * If the region lookup fails, the search never runs; either error reaches the subscriber
     * unchanged.
     */
    fun build(boltPattern: String, rimDiameter: Double): Single<List<SearchByRimItem.RimWidthItem>> {
        // Widths are requested for the regions taken from the settings
        return settingsRepo.getRegionSlugs()
            .flatMap { regions ->
                repo.searchRimsByWidth(boltPattern, rimDiameter, regions)
            }
            .map { it.map { SearchByRimItem.RimWidthItem(it) } }
    }
}
