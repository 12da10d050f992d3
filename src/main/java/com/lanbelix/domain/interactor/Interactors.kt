package com.lanbelix.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface CompletableInteractor<in P : BaseParams> {

    fun build(params: P): Completable

    fun execute(params: P, onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {})

    operator fun invoke(params: P, onComplete: () -> Unit) = execute(params, onComplete)
}

interface SingleInteractor<T : Any, in P : BaseParams> {

    fun build(params: P): Single<T>

    fun execute(params: P, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {})

    operator fun invoke(params: P, onSuccess: (T) -> Unit) = execute(params, onSuccess)
}

/**
 * Hands the subscription to the params' owner. Without parallelism each use case has one tag, so
 * a new run disposes the previous one; with it each run gets its own tag.
 */
fun Disposable.attach(params: BaseParams): Disposable {
    val base = "${params.lifeCycleOwner.getTag()}_${params.javaClass.name}"
    val tag = if (params.allowParallelism) "${base}_${System.identityHashCode(this)}" else base
    params.lifeCycleOwner.track(this, tag, false)
    return this
}
