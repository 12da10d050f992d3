/*
 * Loads the overall diameters available in the user's regions and wraps each one as a selectable
 * row whose text is the diameter value.
 */
package com.lanbelix.presentation.search.bytirehf.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireHFRepository
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTireHFOverallDiametersUseCase @Inject constructor(
		private val repo: SearchByTireHFRepository,
		private val settingsRepo: ISettingsRepository
) {

	/**
	 * Lists every overall diameter in the user's regions, one row per value.
	 */
	fun build(): Single<List<SearchByTireHFItem>> {
		// Regions are fetched first because the repository query takes them as input.
		return settingsRepo.getRegionSlugs()
				.flatMap { regions -> repo.loadAllTires(regions) }
				.map { it.map { overallDiameter -> SearchByTireHFItem.OverallDiameterItem(overallDiameter) } }
	}

}
