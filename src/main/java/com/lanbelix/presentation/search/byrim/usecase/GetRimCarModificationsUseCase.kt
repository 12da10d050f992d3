package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.search.LabelHelper
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class GetRimCarModificationsUseCase(
    private val appState: AppState,
    private val repository: SearchByRimRepository,
    private val settingsRepository: ISettingsRepository
) {
    /**
     * A null offset or maxOffset is passed on as is, leaving the offset range to the repository.
     */
    fun build(
        boltPattern: String, diameter: Double, width: Double, offset: Double?, maxOffset: Double?,
        makeSlug: String, modelSlug: String
    ): Single<List<SearchByRimItem>> {
        // Results are grouped by engine group, and each group gets a localized GroupItem header
        // followed by its rim items. groupBy keeps the order in which groups first appear, so if
        // groups A and B arrive as A, B, A, the output is A-header, A, A, B-header, B. An empty
        // result yields an empty list with no headers.
        return settingsRepository.observeMeasurementSystem()
            .flatMap { regions ->
                repository.searchRimsWithOffset(
                    boltPattern = boltPattern,
                    diameter = diameter,
                    width = width,
                    baseOffset = offset,
                    maxOffset = maxOffset,
                    makeSlug = makeSlug,
                    modelSlug = modelSlug,
                    regions = regions
                )
            }
            .map { list ->
                list.groupBy { it.engine.group }
                    .flatMap { (group, items) ->
                        listOf(SearchByRimItem.GroupItem(LabelHelper.getLocalizedLabel(appState.context, group))) + items.map {
                            SearchByRimItem.RimModificationsItem(it)
                        }
                    }
            }
    }
}
