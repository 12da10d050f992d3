package com.lanbelix.data.usecase.base

import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.domain.interactor.SingleInteractor
import com.lanbelix.domain.interactor.attach
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class SingleUseCase<T : Any, in P : BaseParams> : BaseUseCase<P>(), SingleInteractor<T, P> {

    override fun execute(params: P, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        // Runs on io and answers on the main thread, as the owners' loading states and callbacks
        // set LiveData values. Every failure is logged first, and the owner's state changes only
        // under isSilent. doOnSuccess sits upstream of onSuccess, so Success is set before the
        // callback runs.
        build(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e(it); logError(params, it) }
                .doOnSubscribe { loadingIf(params, DataLoadingState.Loading) }
                .doOnSuccess { loadingIf(params, DataLoadingState.Loaded) }
                .doOnError { reportError(params, it) }
                .subscribe(Consumer(onSuccess), Consumer(onError))
                .attach(params)
    }
}
