package com.lanbelix.presentation.search.bytirehf.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireHFRepository
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class GetTireHFRimDiametersUseCase(
    private val repo: SearchByTireHFRepository,
    private val settingsRepo: ISettingsRepository
) {
    fun build(overallDiameter: Int, sectionWidth: Double): Single<List<SearchByTireHFItem.RimDiameterItem>> {
        // The user's region slugs are read first, so the rim sizes are fetched for those regions.
        // An error from either the settings read or the search reaches the subscriber unchanged.
        // An empty result gives an empty list.
        return settingsRepo.getRegionSlugs()
            .flatMap { regions ->
                repo.searchTiresByRimSize(overallDiameter, sectionWidth, regions)
            }.map { rimDiameters ->
                rimDiameters.map { SearchByTireHFItem.RimDiameterItem(it) }
            }
    }
}
