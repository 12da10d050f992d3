/*
 * Loads the cars that fit one metric tire size, scoped to the user's region slugs from settings,
 * and wraps each one as a CarItem for the search list.
 */
package com.lanbelix.presentation.search.bytiremetric.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireMetricRepository
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem

import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class GetMetricTireCarsUseCase constructor(
    private val repo: SearchByTireMetricRepository,
    private val settingsRepo: ISettingsRepository
) {
    /**
     * Parameter order differs from the repository call: rimDiameter comes first here but third in
     * searchMetricTiresBySize.
     */
    fun build(rimDiameter: Double, sectionWidth: Int, aspectRatio: Int): Single<List<SearchByTireMetricItem.CarItem>> {
        // The cars query runs only after the region slugs arrive, and each car becomes one
        // CarItem in order.
        return settingsRepo.getRegionSlugs()
            .flatMap { system ->
                repo.searchMetricTiresBySize(sectionWidth, aspectRatio, rimDiameter, system)
            }
            .map { result ->
                result.map { SearchByTireMetricItem.CarItem(it) }
            }
    }
}
