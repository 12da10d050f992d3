package com.lanbelix.presentation.search.bytiremetric.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireMetricRepository
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem

import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class GetTireRimDiametersUseCase(
    private val repo: SearchByTireMetricRepository,
    private val settingsRepo: ISettingsRepository
) {

    fun build(
        sectionWidth: Int,
        aspectRatio: Int
    ): Single<List<SearchByTireMetricItem.RimDiameterItem>> {
        // The region slugs are read on every subscription and passed along with the chosen
        // width and aspect ratio. Each result keeps the repository's order and is wrapped as a rim
        // diameter item.
        return settingsRepo.getRegionSlugs()
            .flatMap { repo.searchMetricTiresBySpeed(sectionWidth, aspectRatio, it) }
            .map { list -> list.map { SearchByTireMetricItem.RimDiameterItem(it) } }
    }
}
