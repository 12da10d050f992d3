/*
 * A MutableLiveData that wraps every observer in a LiveDataObserver built with 1 and this
 * instance, and clears its consumed flag before each new value is set or posted.
 */
package com.lanbelix.presentation.base.mvvm.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanbelix.LiveDataObserver
import java.util.concurrent.atomic.AtomicBoolean

/** A lifecycle-aware observable liveData that will consume observables upon receiver*/
class SingleConsumableLiveData<T> : MutableLiveData<T>() {
    val consumed = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, LiveDataObserver(1, this, observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        // Cleared before super.setValue, which notifies active observers synchronously, so they
        // see false.
        consumed.set(false)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        consumed.set(false)
        super.postValue(value)
    }
}
