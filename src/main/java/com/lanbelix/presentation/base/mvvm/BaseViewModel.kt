/*
 * Provides shared view model state: one-shot messages, a loading-state LiveData, and a subscriber
 * count that can postpone clearing. When onCleared finds subscribers, it marks a pending clear,
 * and unsubscribe retries it after each decrement, so releaseResources runs only when the count is
 * zero.
 */
package com.lanbelix.presentation.base.mvvm

import android.app.Application
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.presentation.base.mvvm.livedata.SingleConsumableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

abstract class BaseViewModel(val app: Application) : AndroidViewModel(app) {

  internal val messages = SingleConsumableLiveData<Pair<CharSequence, Int>>()

  /**
   * Single data loading state. set via [setLoadingState]
   */
  val loadingStates = MutableLiveData<DataLoadingState>()

  /**
   * Read-only view of [loadingStates]
   */
  val loadingStateData: LiveData<DataLoadingState> = loadingStates


    internal val clearing = AtomicBoolean(false)

    internal val subscriberCount: AtomicInteger = AtomicInteger()

    private val pendingClear: AtomicBoolean = AtomicBoolean()

  @MainThread
  open fun onLoad() {
  }
  @MainThread
  open fun onStart() {

  }

  open fun onReady() {

  }

  open fun onAllUnsubscribed() {

  }

  open fun setLoadingState(state: DataLoadingState) {
    loadingStates.value = state
  }

  fun getString(@StringRes resId: Int): String {
    return app.getString(resId)
  }


  open fun releaseResources() {
    //No op
  }


  public final override fun onCleared() {
    val requestClear = subscriberCount.get()
    // With two subscribers this skips release and only sets pendingClear; with zero it releases
    // now.
    if (requestClear == 0) {
     try{
       Timber.d("onCleared started")
       releaseResources()
     } finally {
       // Resetting in finally keeps the flags cleared even when releaseResources throws.
       clearing.set(false)
       pendingClear.set(false)
       Timber.d("onCleared finished")
     }
    } else {
      pendingClear.set(true)
      Timber.d(  "has active subscribers: %s", subscriberCount.get())
    }
  }

  public fun unsubscribe(unsubscriber: Any) {

      val newCount = subscriberCount.decrementAndGet()

      // A pending clear is retried after every decrement, but onCleared releases only once the
      // count reaches exactly zero.
      if (pendingClear.get()) {
          onCleared()
      }

      Timber.d(  "onUnsubscribed: %s -> %s", unsubscriber, newCount)
    // Using <= 0 means a count pushed below zero still triggers onAllUnsubscribed.
    if (newCount <= 0) {
      onAllUnsubscribed()
    }
  }



    fun postMessage(message: CharSequence, messageType: Int) {
        messages.setValue(message to messageType)
    }

}
