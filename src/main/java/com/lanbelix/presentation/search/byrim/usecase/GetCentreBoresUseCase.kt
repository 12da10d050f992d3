/*
 * Loads centre-bore choices for a chosen bolt pattern, rim diameter, width and optional offset,
 * limited to the user's region slugs. Each result becomes one CentreBoreItem, and the items keep
 * the order the repository returns them in.
 */
package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCentreBoresUseCase @Inject constructor(
    private val repository: SearchByRimRepository,
    private val settingsRepository: ISettingsRepository
) {
    fun build(
        rimDiameter: Double,
        rimWidth: Double,
        rimOffset: Double?,
        boltPattern: String
    ): Single<List<SearchByRimItem.CentreBoreItem>> {
        // A null rimOffset is passed on unchanged. The repository takes boltPattern first, unlike
        // this method's parameter order, so keep the positional arguments aligned when editing.
        return settingsRepository.getRegionSlugs()
            .flatMap { regions ->
                repository.searchRimsByBoltPattern(boltPattern, rimDiameter, rimWidth, rimOffset, regions)
            }
            .map { list -> list.map { SearchByRimItem.CentreBoreItem(it) } }
    }
}
