/*
 * Completes one RxJava Single from three kinds of async callbacks: a loaded native ad, a purchases
 * query and a string task result. A Single takes only one terminal event, so an instance serves a
 * single request.
 */
package com.lanbelix

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter

class SingleEmitterCallback(val emitter: SingleEmitter<Any>) : NativeAd.OnNativeAdLoadedListener, PurchasesResponseListener, OnCompleteListener<String> {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(nativeAd)
        } else {
            // With the emitter disposed nothing will receive the ad, so it is destroyed here.
            nativeAd.destroy()
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        // Any response code other than OK becomes an error carrying that code; an OK result with
        // an empty list still succeeds.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(list)
        } else {
            emitter.onError(IllegalStateException("Failed to query purchases. Response code: ${billingResult.responseCode}"))
        }
    }

    override fun onComplete(task: Task<String>) {
        // Unlike the purchases callback, this one checks for disposal first and delivers no event
        // afterwards.
        if (emitter.isDisposed) return

        if (task.isSuccessful) {
            task.result?.let {
                emitter.onSuccess(it)
            } ?: emitter.onError(IllegalStateException("Failed to receive push token, but task is successful"))
        } else {
            emitter.onError(task.exception ?: IllegalStateException("Failed to receive push token, but there is no clear error"))
        }
    }
}
