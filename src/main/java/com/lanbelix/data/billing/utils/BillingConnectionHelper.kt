/*
 * Connects a billing client and hands it out through a Single once setup reports OK. Each
 * subscription starts a new connection attempt on the same lazily built client. A failed setup
 * becomes an IOException, and the stream then tries again five seconds later, with no limit on
 * attempts. Purchase updates always go to the listener passed in.
 */
package com.lanbelix.data.billing.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BillingConnectionHelper constructor(private val context: Context, private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    /**
     * Built on first use and then shared by every later connection attempt.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
    }

    /**
     * The lock covers only assembling the Single; the connection starts later, when someone
     * subscribes.
     */
    @Synchronized
    fun getConnected(): Single<BillingClient> {
        return Single.create<BillingClient> { emitter ->
            billingClient.startConnection(object : BillingClientStateListener {
                // A drop is only logged; nothing reconnects or emits here.
                override fun onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Drops a late callback once the subscriber has gone.
                    if (emitter.isDisposed) return
                    val responseCode = billingResult.responseCode
                    val debugMessage = billingResult.debugMessage
                    Timber.d("onBillingSetupFinished: $responseCode $debugMessage")
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onSuccess(billingClient)
                    } else {
                        emitter.onError(IOException("Failed to connect to the client:response code: $responseCode"))
                    }
                }
            })
        }
                .toFlowable()
                .retryWhen { throwableFlowable ->
                    Timber.d("Failed to connect to the bil. Retrying soon")
                    // Each error is held back five seconds and then resubscribes, which calls
                    // startConnection again.
                    throwableFlowable.delay(5, TimeUnit.SECONDS)
                }
                .singleOrError()
    }

    companion object
}
