/*
 * Runs a one-time database clear, gated by a remote feature toggle and a cleared flag stored in
 * shared prefs. The toggle is read when build is called, and the flag is read when the Completable
 * is subscribed. The flag is set to true only after the clear completes.
 */
package com.lanbelix.data.usecase

import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.data.usecase.base.CompletableUseCase
import com.lanbelix.domain.IWheelsRepository
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.domain.interactor.UseCaseLifeCycleOwner
import com.lanbelix.misc.analytics.Analytics

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Performs data cleaning when enabled by remote config and not done before
 */
@Singleton
class ClearDatabaseUseCase @Inject constructor(
    private val repository: IWheelsRepository,
    private val remoteConfigApi: RemoteConfigApi,
    private val sharedPrefsApi: SharedPrefsApi
) : CompletableUseCase<ClearDatabaseUseCase.Params>() {

    /**
     * Params
     *
     * @param owner to track disposable objects
     */
    data class Params(val owner: UseCaseLifeCycleOwner) :
        BaseParams(owner, true, false)

    override fun build(params: Params): Completable {
        val cleanReq = if (remoteConfigApi.getFeatureToggle().dbClear) {
            // If no stored flag is emitted, it counts as false, so the database is treated as not
            // yet cleared.
            sharedPrefsApi.getDbCleared().toSingle(false).flatMapCompletable { clearedBefore ->
                with(Analytics) {
                    if (!clearedBefore) {
                        track("clear_db_start")
                        // andThen writes the flag only after clearDataBase succeeds, so a failed
                        // clear leaves it unset and the next run tries again.
                        repository.clearDataBase()
                            .andThen(sharedPrefsApi.setDbCleared(true))
                    } else {
                        track("clear_db_cancel", mapOf("reason" to "cleared_before"))
                        Completable.complete()
                    }
                }
            }
        } else {
            // With the toggle off, nothing is tracked and the stored flag is neither read nor
            // changed.
            Completable.complete()
        }
        /**
         * Because of subscribeOn, the prefs read, the clear and the flag write start on the
         * computation scheduler.
         */
        return cleanReq
            .subscribeOn(Schedulers.computation())
    }
}
