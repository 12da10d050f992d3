/*
 * Finds the cars that fit a rim given by bolt pattern, diameter, width and an optional offset and
 * centre bore, limited to the user's region slugs. The region lookup runs first and its result
 * feeds searchRimsByRange.
 */
package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRimCarsUseCase @Inject constructor(
    private val repository: SearchByRimRepository,
    private val settingsRepository: ISettingsRepository
) {
    /**
     * rimOffset and centreBore narrow the search and may be null (their steps skipped); every match becomes one
     * RimCarsItem.
     */
    fun build(
        boltPattern: String,
        rimDiameter: Double,
        rimWidth: Double,
        rimOffset: Double?,
        centreBore: Double?
    ): Single<List<SearchByRimItem.RimCarsItem>> {
        // Nothing is sorted or grouped here, unlike GetRimCarModificationsUseCase. The list keeps
        // the repository's order, and an empty result gives an empty list.
        return settingsRepository.getRegionSlugs()
            .flatMap { regions ->
                repository.searchRimsByRange(boltPattern, rimDiameter, rimWidth, rimOffset, centreBore, regions)
            }
            .map { list -> list.map { SearchByRimItem.RimCarsItem(it) } }
    }
}
