/*
 * Fetches the live settings, turns their tire test years and seasons into filter values, and
 * writes them to the shared TireTestState store.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list

import com.lanbelix.data.livesettings.FetchLiveSettingsUseCase
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.domain.entity.LiveSettings
import com.lanbelix.presentation.benchmarks.tiretests.TireTestState
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PresetDefaultFiltersUseCase @Inject constructor(
	private val fetchLiveSettingsUseCase: FetchLiveSettingsUseCase,
	private val state: TireTestState
) {

	// Takes the tire test query params from the live settings and stores them as the current filters
	fun buildUseCase(): Completable {
		// Settings without tire test params become params with both lists null, which gives an
		// empty filter list instead of an error.
		return fetchLiveSettingsUseCase
			.execute()
			.map { it.tireTestsFilters ?: LiveSettings.TireTestsQueryParams(null, null) }
			.map { params ->
				val filters = ArrayList<TireTestsFilter.Filter>()

				// Values missing from enumMap are dropped, and years are added before seasons.
				params.years?.let { years -> filters.addAll(years.mapNotNull { TireTestsFilter.Year.enumMap[it] }) }
				params.seasons?.let { seasons -> filters.addAll(seasons.mapNotNull { TireTestsFilter.Season.enumMap[it] }) }

				filters
			}
			.doOnSuccess {
				// The store is written only on success, so a failed fetch fails the Completable
				// and leaves the earlier filters in place.
				state.store.currentValue = TireTestsFiltersCollection.fromFilters(it)
			}
			.ignoreElement()
	}
}
