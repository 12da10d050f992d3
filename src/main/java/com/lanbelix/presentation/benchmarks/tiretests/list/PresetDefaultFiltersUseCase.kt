package com.lanbelix.presentation.benchmarks.tiretests.list

import com.lanbelix.data.livesettings.FetchLiveSettingsUseCase
import com.lanbelix.data.livesettings.SyncTimeSchedule
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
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
		return fetchLiveSettingsUseCase
			.call(FetchLiveSettingsUseCase.Params(SyncTimeSchedule.DONT_FETCH))
			.map { it.tireTestsFilters }
			.map { params ->
				val filters = ArrayList<TireTestsFilter.Filter>()

				// Missing years or seasons are skipped, so the result may be empty but never null.
				params.years?.let { filters.addAll(it) }
				params.seasons?.let { filters.addAll(it) }

				filters
			}
			.doOnSuccess {
				// Replaces the stored filters, which the filter screen later reads when it is
				// constructed.
				state.store.setValue(TireTestsFiltersCollection.fromFilters(it))
			}
			.ignoreElement()
	}
}
