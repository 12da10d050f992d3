/*
 * Loads the cars that match a chosen overall diameter, section width and rim diameter within the
 * user's regions, and wraps each one as a car list row.
 */
package com.lanbelix.presentation.search.bytirehf.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByTireHFRepository
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTireHFCarsUseCase @Inject constructor(
		private val repo: SearchByTireHFRepository,
		private val settingsRepo: ISettingsRepository
) {

	/**
	 * The user's region slugs are read first so the dimension search lists only cars sold there.
	 */
	fun build(overallDiameter: Int, sectionWidth: Double, rimDiameter: Double): Single<List<SearchByTireHFItem>> {
		// The region lookup must finish before the search because its result is passed into it,
		// and an empty car list yields an empty row list.
		return settingsRepo.getRegionSlugs()
				.flatMap { regions -> repo.searchTiresByDimensions(overallDiameter, sectionWidth, rimDiameter, regions) }
				.map { it.map { car -> SearchByTireHFItem.CarItem(car) } }
	}

}
