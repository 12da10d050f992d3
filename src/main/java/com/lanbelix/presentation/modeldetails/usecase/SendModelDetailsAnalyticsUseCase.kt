package com.lanbelix.presentation.modeldetails.usecase

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton

/**
 * [SendModelDetailsAnalyticsUseCase] declares pipeline
 * for sending analytics for model details screen
 */
@Singleton
class SendModelDetailsAnalyticsUseCase {

    /**
     * The returned Completable completes once source emits and fails if source fails; the emitted
     * value is not sent anywhere here.
     */
    fun build(source: Single<Int>): Completable {
        return source
            .flatMapCompletable {
                Completable.fromCallable { it }
            }
    }

    companion object
}
