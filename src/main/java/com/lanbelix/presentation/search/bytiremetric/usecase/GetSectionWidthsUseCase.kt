package com.lanbelix.presentation.search.bytiremetric.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireMetricRepository
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem

import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class GetSectionWidthsUseCase(
    private val repo: SearchByTireMetricRepository,
    private val settingsRepo: ISettingsRepository
) {

    fun build(): Single<List<SearchByTireMetricItem.SectionWidthItem>> {
        // The tire list depends on the region slugs, so it is read first on every
        // subscription. Each value keeps its order, and an empty list gives an empty result.
        return settingsRepo.getRegionSlugs()
            .flatMap { repo.loadAllMetricTires(it) }
            .map { list -> list.map { SearchByTireMetricItem.SectionWidthItem(it) } }
    }
}
