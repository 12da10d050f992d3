/*
 * Wraps the Play Billing client in RxJava calls for product lookup, launching purchases, restoring
 * subscriptions and acknowledging them. Each call first obtains a connected BillingClient from
 * connectionHelper, then turns the library's callback into a Single. Purchase lists from the
 * listener given to connectionHelper and from restorePurchases both land in purchasesProcessor,
 * which replays the latest list to new subscribers. makePurchase goes through getSkuDetails, so a
 * purchase flow is only launched for a product the store returns.
 */
package com.lanbelix.data.billing

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.lanbelix.data.billing.utils.BillingConnectionHelper
import com.lanbelix.data.billing.utils.PurchaseResultMapper
import com.lanbelix.data.billing.utils.isOk
import com.lanbelix.misc.analytics.Analytics
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BillingHelper(context: Context) {

    /**
     * The listener reads purchasesProcessor only when it fires, and turns a null purchase list
     * into an empty one instead of pushing null.
     */
    private val connectionHelper = BillingConnectionHelper(context) { _, purchases ->
        purchasesProcessor.onNext(purchases.orEmpty())
    }

    val purchasesProcessor = BehaviorProcessor.create<List<Purchase>>()

    companion object {

        // Builds the event name from the phase and the result's description code, and attaches the
        // numeric billing code as a property.
        private fun logPurchaseResult(result: PurchaseResult, phase: String) {
            Analytics.track(
                "billing_${phase}_${result.resultDescriptionCode}",
                mapOf("billing_code" to result.code.toString())
            )
        }
    }

    fun makePurchase(
        activity: FragmentActivity,
        sku: String,
        skuType: SkuType
    ): Single<PurchaseResult> {
        return getSkuDetails(
            sku,
            skuType
        )
            .flatMap { skuDetails ->
                Analytics.track(
                    "launch_billing_flow", mapOf(
                        "sku" to sku
                    )
                )

                connectionHelper.getConnected()
                    .doOnSuccess {
                        Timber.e("launchBuySubscriptionFlow: sku: $skuDetails")
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { billingClient: BillingClient ->
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()

                        // This BillingResult only reports whether the flow opened; purchases made
                        // in it arrive through the listener passed to connectionHelper.
                        val result = billingClient.launchBillingFlow(activity, billingFlowParams)

                        PurchaseResultMapper().mapBillingResult(result)
                    }
            }
    }

    fun getSkuDetails(sku: String, skuType: SkuType): Single<SkuDetails> {
        val skuList = listOf(sku)

        return connectionHelper.getConnected()
            .flatMap { billingClient: BillingClient ->
                Single.create<List<SkuDetails>> { emitter ->
                    val skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(skuType.type)
                        .build()

                    billingClient.querySkuDetailsAsync(skuDetailsParams) { result, skuDetailsList ->
                        when {
                            // A non-OK response and an empty list both fail with
                            // IllegalArgumentException, so callers cannot tell them apart by
                            // exception type.
                            !result.isOk -> emitter.onError(IllegalArgumentException())

                            skuDetailsList.isNullOrEmpty() -> emitter.onError(IllegalArgumentException(""))
                            else -> emitter.onSuccess(skuDetailsList)
                        }

                    }
                }
            }
            .map { skuDetailsList -> skuDetailsList.find { it.sku == sku } }
    }

    fun restorePurchases(): Completable {
        return connectionHelper.getConnected()
            .flatMap { billingClient: BillingClient ->
                Single.create<List<Purchase>> { emitter ->
                    billingClient.queryPurchasesAsync(SkuType.SUBSCRIPTION.type) { _, list ->
                        emitter.onSuccess(list)
                    }
                }
            }
            .doOnError { Timber.e(it, "Failed to query purchases") }
            .doOnSuccess { purchasesProcessor.onNext(it) }
            .ignoreElement()
    }

    fun acknowledgePurchaseInGoogle(purchaseToken: String): Completable {
        return connectionHelper.getConnected()
            .doOnSubscribe {
                Analytics.track("billing_acknowledge_purchase")
            }
            .flatMap { client ->
                Single.create<Boolean> { emitter ->
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()

                    // The OK flag is emitted, but ignoreElement drops it, so the Completable
                    // completes whatever the acknowledgement result is.
                    client.acknowledgePurchase(params) { billingResult ->
                        emitter.onSuccess(billingResult.isOk)
                    }
                }
            }
            .ignoreElement()
    }
}
