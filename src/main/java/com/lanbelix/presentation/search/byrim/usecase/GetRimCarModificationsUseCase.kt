package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.search.LabelHelper
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRimCarModificationsUseCase @Inject constructor(
    private val appState: AppState,
    private val repository: SearchByRimRepository,
    private val settingsRepository: ISettingsRepository
) {
    /**
     * A null offset or centre bore (its step skipped) is passed on as is, leaving it out of the search.
     */
    fun build(
        boltPattern: String, rimDiameter: Double, rimWidth: Double, rimOffset: Double?, centreBore: Double?,
        makeSlug: String, modelSlug: String
    ): Single<List<SearchByRimItem>> {
        // Results are grouped by engine fuel, and each group gets a localized GroupItem header
        // followed by its rim items. groupBy keeps the order in which groups first appear, so if
        // groups A and B arrive as A, B, A, the output is A-header, A, A, B-header, B. An empty
        // result yields an empty list with no headers.
        return settingsRepository.getRegionSlugs()
            .flatMap { regions ->
                repository.searchRimsWithOffset(
                    boltPattern = boltPattern,
                    rimDiameter = rimDiameter,
                    rimWidth = rimWidth,
                    rimOffset = rimOffset,
                    centreBore = centreBore,
                    make = makeSlug,
                    model = modelSlug,
                    regions = regions
                )
            }
            .map { list ->
                list.groupBy { it.engine.fuel }
                    .flatMap { (group, items) ->
                        listOf(SearchByRimItem.GroupItem(LabelHelper.getLocalizedLabel(appState.getAppContext(), group))) + items.map {
                            SearchByRimItem.RimModificationsItem(it)
                        }
                    }
            }
    }
}
