package com.lanbelix.presentation.benchmarks.tiretests.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.data.remote.entity.TireTestsFilter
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
	private val router: IRouter,
	private val state: TireTestState
) : RxViewModel(appState, router) {

	override val screenName: String = "top_charts_filter"

	/**
	 * Read once at construction; a missing stored value throws IllegalStateException, so the store
	 * must be filled before this screen opens.
	 */
	private val currentFilters: MutableList<TireTestsFilter.Filter> =
		(state.store.currentValue ?: throw IllegalStateException("Value is not set")).getAllFilters().toMutableList()

	private val filtersLiveData = MutableLiveData<List<TireTestFilterItem>>()
	val filters: LiveData<List<TireTestFilterItem>> = filtersLiveData

	init {
		updateFilters()
	}

	fun updateFilters() {

		Single.fromCallable {

			// LinkedHashMap keeps keys in first-seen order, so categories appear in the order
			// their first filter occurs.
			val filtersMap = LinkedHashMap<TireTestsFilter.Key, MutableList<TireTestsFilter.Filter>>()

			currentFilters.forEach {
				val concreteValues = filtersMap.getOrPut(it.key) { mutableListOf() }
				concreteValues.add(it)
			}

			val items = mutableListOf<TireTestFilterItem>()

			// Each category header is followed by its filters, e.g. years [a, b] then seasons [c]
			// gives Category, Item, Item, Category, Item.
			filtersMap.entries.forEach { filtersEntry ->
				items += TireTestFilterItem.Category(filtersEntry.key.getName(router))

				// Every listed filter is shown as checked, since the list holds only the currently
				// applied filters.
				items += filtersEntry.value.map { TireTestFilterItem.Item(it, true) }
			}

			items
		}.subscribeBySingle(screenName, {
			// LiveData is assigned with setValue, which requires the main thread.
			filtersLiveData.value = it
		})
	}
}
