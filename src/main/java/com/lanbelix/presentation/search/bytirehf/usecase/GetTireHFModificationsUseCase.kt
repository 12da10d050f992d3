/*
 * Loads the modifications of one make and model that fit the chosen tire dimensions in the user's
 * regions, and builds a list in which each engine type gets a localized header row followed by its
 * modification rows.
 */
package com.lanbelix.presentation.search.bytirehf.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireHFRepository
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.search.LabelHelper
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTireHFModificationsUseCase @Inject constructor(
		private val appState: AppState,
		private val repo: SearchByTireHFRepository,
		private val settingsRepo: ISettingsRepository
) {

	fun build(
			overallDiameter: Int, sectionWidth: Double, rimDiameter: Double,
			makeSlug: String, modelSlug: String): Single<List<SearchByTireHFItem>> {
		return settingsRepo.getRegionSlugs()
				.flatMap { regions ->
					repo.searchTiresByHeightFlow(
							overallDiameter, sectionWidth, rimDiameter, makeSlug, modelSlug, regions
					)
				}
				.map { modifications ->
					modifications
							.groupBy { it.engine.type }
							.flatMap {
								// groupBy keeps the order in which engine types first appear, so
								// types A, B, A give header A with two rows, then header B with
								// one.
								val engine = LabelHelper.getLocalizedLabel(appState.getAppContext(), it.key)
								val items = it.value.map { modification -> SearchByTireHFItem.ModificationsItem(modification) }
								listOf(SearchByTireHFItem.GroupItem(engine)).plus(items)
							}
				}
	}

}
