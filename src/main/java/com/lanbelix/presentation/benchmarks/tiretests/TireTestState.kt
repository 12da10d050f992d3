/*
 * Keeps, as one injected singleton, the values the tyre tests screens pass to each other: the
 * filter collection in a store mirrored to LiveData, and the opened test's slug, which
 * TireTestDetailsViewModel reads when it is created.
 */
package com.lanbelix.presentation.benchmarks.tiretests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.data.store.core.StoreObject
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tyre tests state shared by the list, the filter and the details: the applied filters and the
 * slug of the opened test.
 */
@Singleton
class TireTestState @Inject constructor() {

    private val filtersLiveData = MutableLiveData<TireTestsFiltersCollection>()

    /**
     * Each change of the store is posted to filtersLiveData, so LiveData observers receive it on
     * the main thread even when the store changes on another thread.
     */
    val store = StoreObject<TireTestsFiltersCollection>("tire_tests_filters",
        onChanged = { _, filters -> filtersLiveData.postValue(filters) })

    val slug = StoreObject<String>("tire_test_slug")

    /** The applied filters as the list reads them. */
    val filters = Filters()

    inner class Filters {
        // The stream must never carry null; a null value fails it with NullPointerException.
        fun observe(): Flowable<TireTestsFiltersCollection> = store.getFlowable().map { it!! }

        val liveData: LiveData<TireTestsFiltersCollection> get() = filtersLiveData

        // Throws until filters have been stored.
        val valueRequired: TireTestsFiltersCollection
            get() = store.currentValue ?: throw IllegalStateException("Value is not set")
    }
}
