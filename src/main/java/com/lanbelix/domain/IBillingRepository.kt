package com.lanbelix.domain

import androidx.fragment.app.FragmentActivity
import com.lanbelix.data.billing.PurchaseResult
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The purchase flow needs a FragmentActivity to host it.
 */
interface IBillingRepository {
    fun buyProSubscription(activity: FragmentActivity): Single<PurchaseResult>
    fun queryPurchases(): Completable
    /** Emits true when the Pro status changed and the app should restart to apply it. */
    fun observeRestart(): Flowable<Boolean>
}
