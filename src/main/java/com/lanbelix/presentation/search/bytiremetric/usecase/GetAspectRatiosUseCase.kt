package com.lanbelix.presentation.search.bytiremetric.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireMetricRepository
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem

import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class GetAspectRatiosUseCase constructor(
    private val repo: SearchByTireMetricRepository,
    private val settingsRepo: ISettingsRepository
) {
    /**
     * The user's region slugs are read first and passed into the query, so results follow the user's
     * setting. Item order is the repository's order.
     */
    fun build(sectionWidth: Int): Single<List<SearchByTireMetricItem.AspectRatioItem>> {
        return settingsRepo.getRegionSlugs()
            .flatMap {
                repo.searchMetricTiresByWidth(sectionWidth, it)
            }
            .map { result ->
                result.map { SearchByTireMetricItem.AspectRatioItem(it) }
            }
    }
}
