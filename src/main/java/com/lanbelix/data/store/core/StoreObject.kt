/*
 * Holds one mutable value and publishes changes to a lazily created Rx processor and LiveData.
 * Every write goes through the currentValue setter, which marks that a value exists and calls
 * onChanged with the old and new values. It then pushes the new value to whichever outputs already
 * exist. An output created later is seeded with the current value once one exists. Several aliases
 * read, write and stream the same value.
 */
package com.lanbelix.data.store.core

import androidx.lifecycle.MutableLiveData
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

class StoreObject<T>(
    val id: String = "unknown",
    val initialValue: T? = null,
    val liveDataProvider: () -> MutableLiveData<T?> = { MutableLiveData() },
    val onChanged: (T?, T?) -> Unit = { _, _ -> }
) {
    // Created on the first getFlowable call, and replays the current value only if one has been
    // set or given initially.
    private val valueProcessor = lazy {
        BehaviorProcessor.create<StoreObjectSnapshot<T>>()
            .also { liveData ->
                if (hasValue) {
                    liveData.onNext(StoreObjectSnapshot(currentValue))
                }
            }
    }

    private val liveData = lazy {
        liveDataProvider()
            .also { liveData ->
                if (hasValue) {
                    liveData.postValue(currentValue)
                }
            }
    }

    // A null initial value counts as absent, but any later write, even null, marks the store as
    // holding a value.
    private var hasValue: Boolean = initialValue != null
    var currentValue: T? = initialValue
        set(value) {
            val hasChanged = field != value
            hasValue = true
            val prevValue = field
            field = value

            // An equal write still sets hasValue but notifies nobody; for example, writing 5 while
            // 5 is held triggers nothing.
            if (hasChanged) {
                Timber.d("setValue :: %s = %s", id, value)
                onChanged(prevValue, value)
                if (valueProcessor.isInitialized()) {
                    valueProcessor.value.onNext(StoreObjectSnapshot(value))
                }
                if (liveData.isInitialized()) {
                    liveData.value.postValue(value)
                }
            }
        }

    fun getFlowable(): Flowable<T?> = valueProcessor.value
        .hide()
        .filter { it.value != null }
        .map { it.value }

    // The other names callers use for the same value and stream.
    var value: T?
        @JvmName("getStoredValue") get() = currentValue
        @JvmName("putValue")
        set(v) { currentValue = v }

    fun setValue(v: T?) { currentValue = v }

    // getFlowable never emits null, so the stream is typed without it.
    @Suppress("UNCHECKED_CAST")
    val flowable: Flowable<T> @JvmName("getValues") get() = getFlowable() as Flowable<T>

    fun stream(): Flowable<T> = flowable

    companion object {
        @JvmStatic
        fun <T> setValue(store: StoreObject<T>, v: T?) { store.currentValue = v }
    }
}
