/*
 * Runs the completable that build makes from the params on the io scheduler, logs and tracks every
 * failure, sets the owner's loading state when isSilent is true, and ties the subscription to the
 * params through attach.
 */
package com.lanbelix.data.usecase.base

import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.domain.interactor.CompletableInteractor
import com.lanbelix.domain.interactor.attach
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class CompletableUseCase<in P : BaseParams> : BaseUseCase<P>(), CompletableInteractor<P> {

    override fun execute(params: P, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        // There is no observeOn, so onComplete and onError run on an io thread. Each error is
        // logged before reportError sets Error, and Loaded is set before onComplete runs.
        build(params)
                .doOnError { Timber.e(it); logError(params, it) }
                .doOnSubscribe { loadingIf(params, DataLoadingState.Loading) }
                .doOnComplete { loadingIf(params, DataLoadingState.Loaded) }
                .doOnError { reportError(params, it) }
                .subscribeOn(Schedulers.io())
                .subscribe(Action(onComplete), Consumer(onError))
                .attach(params)
    }
}
