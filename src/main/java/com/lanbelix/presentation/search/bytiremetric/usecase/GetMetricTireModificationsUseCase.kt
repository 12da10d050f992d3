/*
 * Fetches the modifications of one make and model that fit a metric tire size, within the user's
 * region slugs. They come back as a flat list in which each engine type's header precedes its
 * modifications, with the header text localized through AppState's context.
 */
package com.lanbelix.presentation.search.bytiremetric.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireMetricRepository
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.search.LabelHelper
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem

import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class GetMetricTireModificationsUseCase constructor(
    private val appState: AppState,
    private val repo: SearchByTireMetricRepository,
    private val settingsRepo: ISettingsRepository
) {
    fun build(sectionWidth: Int, aspectRatio: Int,rimDiameter: Double, makeSlug: String, modelSlug: String): Single<List<SearchByTireMetricItem>> {
        return settingsRepo.getRegionSlugs()
            .flatMap { system ->
                repo.searchMetricTiresByDimensions(sectionWidth, aspectRatio, rimDiameter, makeSlug, modelSlug, system)
            }
            .map { result ->
                // One group header per engine type, followed by its modifications
                val tmp = mutableListOf<SearchByTireMetricItem>()
                // groupBy keeps engine types in order of first appearance and keeps repository
                // order within each group. For example, engines A, B, A give header A, both A
                // rows, header B, then the B row.
                result
                    .groupBy { it.engine.type }
                    .forEach { (engine, models) ->
                        tmp.add(SearchByTireMetricItem.GroupItem(LabelHelper.getLocalizedLabel(appState.getAppContext(), engine)))
                        tmp.addAll(models.map { SearchByTireMetricItem.ModificationsItem(it) })
                    }
                tmp.toList()
            }
    }
}
