/*
 * Caches one value and fans changes out to a BehaviorProcessor and a LiveData, each built on first
 * use and then seeded with the cached value if any was set. setValue calls onChanged and pushes to
 * already built channels only when the new value is unequal to the cached one.
 */
package com.lanbelix.presentation.base.state

import androidx.lifecycle.MutableLiveData
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

/**
 * StoreObject
 * - implements consistent way to store and retrieve values in Store
 */
class StoreObject<T>(
    val id: String = "unknown",
    private val liveDataProvider: () -> MutableLiveData<T?> = { MutableLiveData<T?>() },
    private val onChanged: (T?, T?) -> Unit = { _, _ -> }
) {
    private var hasValue = false
    val value get() = cachedValue as T?
    private var cachedValue: T? = null

    private val valueProcessor = lazy {
        // Values are wrapped in snapshots because RxJava rejects null items; flowable unwraps them
        // and drops nulls.
        BehaviorProcessor.create<StoreObjectSnapshot<T>>()
            .apply {
                if (hasValue) {
                    onNext(StoreObjectSnapshot(this@StoreObject.value))
                }
            }
    }
    private val liveData = lazy {
        liveDataProvider()
            .apply {
                if (hasValue) {
                    value = this@StoreObject.value
                }
            }
    }

    fun setValue(value: T?) {
        // E.g. setValue(5) twice: the second call neither calls onChanged nor emits.
        val changed = this.value != value
        hasValue = true
        val old = this.value
        this.cachedValue = value
        if (changed) {
            Timber.d("setValue :: %s = %s", id, value)
            onChanged.invoke(old, value)
            if (valueProcessor.isInitialized()) {
                valueProcessor.value.onNext(StoreObjectSnapshot(value))
            }
            if (liveData.isInitialized()) {
                liveData.value.value = value
            }
        }
    }

    val flowable get() =
        valueProcessor.value
            .hide()
            .filter { it.value != null }
            .map { it.value!! }
}
