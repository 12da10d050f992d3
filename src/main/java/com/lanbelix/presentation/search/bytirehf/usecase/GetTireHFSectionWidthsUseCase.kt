package com.lanbelix.presentation.search.bytirehf.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireHFRepository
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class GetTireHFSectionWidthsUseCase(
    private val repo: SearchByTireHFRepository,
    private val settingsRepo: ISettingsRepository
) {
    fun build(overallDiameter: Int): Single<List<SearchByTireHFItem.SectionWidthItem>> {
        // The search is only made after the user's regions are known, so widths come from those
        // regions. Each raw width becomes one item in the same order, and an empty result
        // gives an empty list.
        return settingsRepo.getRegionSlugs()
            .flatMap { regions ->
                repo.searchTiresByWidth(overallDiameter, regions)
            }.map { widths ->
                widths.map { SearchByTireHFItem.SectionWidthItem(it) }
            }
    }
}
