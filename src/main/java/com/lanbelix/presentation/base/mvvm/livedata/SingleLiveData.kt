/*
 * Accepts one observer and forwards a value only while the pending flag is raised by setValue or
 * postValue, so a lifecycle restart that re-sends the last value finds pending false and delivers
 * nothing.
 */
package com.lanbelix.presentation.base.mvvm.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** A lifecycle-aware observable that sends only new updates after subscription.*/
class SingleLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    // Only the first observer is registered; later ones are ignored
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Later observers, from any owner, are dropped silently.
        if (hasObservers()) {
            return
        }
        super.observe(
            owner,
            Observer { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                    if (maxDeliveries > 0 && ++deliveryCount == maxDeliveries) {
                        removeObservers(owner)
                    }
                }
            }
        )
    }

    var deliveryCount = 0
    val maxDeliveries = 0

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        // Set on the calling thread; several posts before the main-thread dispatch yield one
        // delivery with the last value.
        pending.set(true)
        super.postValue(value)
    }
}
