package com.lanbelix.presentation.benchmarks.tiretests.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.benchmarks.tiretests.TireTestState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class TireTestFilterViewModel @Inject constructor(
	appState: AppState,
	router: IRouter,
	private val tireTestState: TireTestState
) : RxViewModel(appState, router) {

	override fun getScreenName() = "top_charts_filter"

	/**
	 * Read once at construction; a missing stored value throws IllegalStateException, so the store
	 * must be filled before this screen opens.
	 */
	val currentFilters: MutableList<TireTestsFilter.Filter> =
		(tireTestState.store.currentValue ?: throw IllegalStateException("Value is not set")).getAllFilters().toMutableList()

	private val filtersLiveData = MutableLiveData<List<TireTestFilterItem>>()
	val filters: LiveData<List<TireTestFilterItem>> = filtersLiveData

	init {
		updateFilters()
	}

	fun updateFilters() {

		Single.fromCallable {

			// Every filter of each kind, kinds in the order season, vehicle type, year.
			val filtersMap = LinkedHashMap<TireTestsFilter.Key, List<TireTestsFilter.Filter>>()
			filtersMap[TireTestsFilter.Key.SEASON] = TireTestsFilter.Season.values().toList()
			filtersMap[TireTestsFilter.Key.AUTOMOBILE_TYPE] = TireTestsFilter.AutomobileType.values().toList()
			filtersMap[TireTestsFilter.Key.YEAR] = TireTestsFilter.Year.values().toList()

			val items = mutableListOf<TireTestFilterItem>()

			// Each category header is followed by its filters, e.g. years [a, b] then seasons [c]
			// gives Category, Item, Item, Category, Item.
			filtersMap.entries.forEach { filtersEntry ->
				items += TireTestFilterItem.Category(getString(filtersEntry.key.titleRes))

				// A filter is shown checked when it is among the currently applied ones.
				items += filtersEntry.value.map { TireTestFilterItem.Item(it, currentFilters.contains(it)) }
			}

			items
		}.subscribeBySingle(getScreenName(), {
			// LiveData is assigned with setValue, which requires the main thread.
			filtersLiveData.value = it
		})
	}

	// Marks or unmarks one filter, then shows the chips again
	fun onCheckedChange(filter: TireTestsFilter.Filter, isChecked: Boolean) {
		currentFilters.remove(filter)
		if (isChecked) currentFilters.add(filter)
		updateFilters()
	}

	// Stores the marked filters (the list reloads with them) and goes back to the list
	fun applyFilters() {
		tireTestState.store.currentValue = TireTestsFiltersCollection.fromFilters(currentFilters)
		router.navigateBack()
	}
}
