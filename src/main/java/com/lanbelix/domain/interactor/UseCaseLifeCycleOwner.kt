package com.lanbelix.domain.interactor

import com.lanbelix.domain.entity.DataLoadingState
import io.reactivex.disposables.Disposable

/**
 * A screen or presenter that use cases run for: it keeps their subscriptions by tag and shows
 * their loading state.
 */
interface UseCaseLifeCycleOwner {

    fun getTag(): String

    fun track(disposable: Disposable, tag: String, persistent: Boolean)

    fun setLoadingState(state: DataLoadingState) {}
}
