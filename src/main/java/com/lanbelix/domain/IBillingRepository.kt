package com.lanbelix.domain

import androidx.fragment.app.FragmentActivity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The purchase flow needs a FragmentActivity to host it.
 */
interface IBillingRepository {
    fun queryPurchases(): Completable
    fun observePurchases(): Flowable<*>
    fun purchase(activity: FragmentActivity): Single<*>
}
