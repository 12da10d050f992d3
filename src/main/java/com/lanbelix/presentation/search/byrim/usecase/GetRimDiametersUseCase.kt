/*
 * Lists the rim diameters available for one bolt pattern within the user's region slugs, with one
 * RimDiameterItem per result in repository order.
 */
package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRimDiametersUseCase @Inject constructor(
    private val repository: SearchByRimRepository,
    private val settingsRepository: ISettingsRepository
) {
    fun build(boltPattern: String): Single<List<SearchByRimItem.RimDiameterItem>> {
        // Region slugs are read first. Any error from that read or from the search fails the
        // returned Single.
        return settingsRepository.getRegionSlugs()
            .flatMap { regions -> repository.searchRimsByBrand(boltPattern, regions) }
            .map { list -> list.map { SearchByRimItem.RimDiameterItem(it) } }
    }
}
