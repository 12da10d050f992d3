/*
 * Starts purchase flows for the pro subscription and keeps the app's stored subscription and pro
 * flag in line with what the billing client reports. The constructor subscribes once to the
 * helper's purchase stream. Each emission is narrowed to purchases of the current or former pro
 * products, then reduced to those in a valid purchase state unless the device is blacklisted. The
 * result is saved to shared preferences, copied into AppState, and any purchases not yet
 * acknowledged are acknowledged. A change of pro status, or an already-owned purchase response,
 * pushes true to restartProcessor, which callers read through observeRestart.
 */
package com.lanbelix.domain

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.billing.PurchaseResult
import com.lanbelix.data.billing.SkuType
import com.lanbelix.data.billing.utils.isPurchaseStateValid
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.data.sharedprefs.mapper.PurchaseSubscriptionDataMapper
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.misc.security.DeviceUtils
import com.lanbelix.presentation.AppState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BillingRepository(
    val state: AppState,
    val billingHelper: BillingHelper,
    val sharedPrefs: SharedPrefsApi,
    val remoteConfig: RemoteConfigApi
) : IBillingRepository {


    /**
     * Hot stream with no replay, so a restart signal sent before a caller subscribes to
     * observeRestart is lost to that caller.
     */
    val restartProcessor = PublishProcessor.create<Boolean>()

    /**
     * The purchase stream is observed from the moment the singleton is built.
     */
    init {
        try {
            observePurchases()
        } catch (e: VerifyError) {
            Analytics.trackError("billing_observe_purchases", Throwable("Wtf, VerifyError", e), null)
        }
    }

    override fun buyProSubscription(activity: FragmentActivity): Single<PurchaseResult> {
        // The product id is read from remote config when the Single is subscribed, not when this
        // method is called.
        return Single
            .fromCallable { remoteConfig.getBillingInfo().proSku }
            .flatMap { billingHelper.makePurchase(activity, it, SkuType.SUBSCRIPTION) }
            .doOnSuccess {
                // An already-owned response still reaches the caller as a normal success value;
                // here it is only logged and turned into a restart signal.
                if (it.code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    Analytics.trackError("buy_pro", IllegalStateException("Already owed"), null)
                    restartProcessor.onNext(true)
                }
            }
    }

    override fun queryPurchases() = billingHelper.restorePurchases()

    /**
     * hide() lets callers subscribe to the processor but not emit into it.
     */
    override fun observeRestart() = restartProcessor.hide()

    /**
     * Keeps the stored subscription and the pro status in sync with the purchases
     * reported by the billing client and acknowledges the ones not acknowledged yet.
     */
    @SuppressLint("CheckResult")
    fun observePurchases() {
        val tag = "billing_observe_purchases"
        // distinctUntilChanged skips a list equal to the previous emission, so a repeated
        // identical report is not saved or acknowledged again.
        billingHelper
            .purchasesProcessor
            .distinctUntilChanged()
            .hide()
            .subscribeOn(Schedulers.computation())
            .map { purchases ->
                if (purchases.isEmpty()) {
                    // An empty list is still passed on, so the next step saves an empty
                    // subscription and clears the pro status.
                    return@map emptyList<Purchase>()
                }

                remoteConfig.getBillingInfo()
                    .let {
                        // For example, proSku "a" with former ["b"] gives [a, b], and a purchase
                        // whose products are [c, b] is kept. A null former list leaves only the
                        // current SKU.
                        val allTimeSku = arrayListOf<String>()
                            .also { all ->
                                all.add(it.proSku)
                                it.former?.let(all::addAll)
                            }

                        Analytics.track(
                            "${tag}_all_time_subs",
                            mapOf("all_time_subs" to "$allTimeSku", "purchases" to "$purchases")
                        )

                        purchases
                            .filter { purchase ->
                                val purchaseSkuList = purchase.products
                                // A purchase with no products can never match, so it is dropped.
                                if (purchaseSkuList.isEmpty()) {
                                    return@filter false
                                }

                                for (sku in purchaseSkuList) {
                                    if (sku in allTimeSku) {
                                        return@filter true
                                    }
                                }

                                false
                            }
                    }
            }
            .flatMapSingle { purchases ->
                val purchased: List<Purchase> = if (purchases.isEmpty()) {
                    emptyList()
                } else {
                    val blackList = remoteConfig.getBillingInfo().blackList
                    if (blackList != null && DeviceUtils.deviceId(state.app) in blackList) {
                        // Blacklisted devices never get the pro status from their purchases
                        emptyList()
                    } else {
                        purchases.filter { it.isPurchaseStateValid() }.also {
                            // Only the first valid purchase is used below. Map keys are
                            // product-list strings, so purchases with equal product lists
                            // overwrite each other in the logged params.
                            if (it.size > 1) {
                                Analytics.trackError(
                                    "${tag}_wtf_multiple_purchases",
                                    IllegalStateException("${tag}_wtf_multiple_purchases"),
                                    params = purchases.map {
                                        p -> p.products.toString() to p.toString()
                                    }.toMap()
                                )
                            } else if (purchases.isNotEmpty() && it.isEmpty()) {
                                // Reached when purchases matched the SKU list but none had a valid
                                // purchase state.
                                Analytics.trackError(
                                    "${tag}_filtered_empty",
                                    IllegalStateException("Empty after filter"),
                                    params = mapOf(
                                        "all" to "$purchases",
                                        "purchased" to "$it",
                                        "bl" to "${
                                            remoteConfig.getBillingInfo().blackList?.contains(
                                                DeviceUtils.deviceId(state.app)
                                            ) ?: false
                                        }"
                                    )
                                )
                            }
                        }
                    }
                }

                // For example, state.isPro true with an empty list gives isProNewValue false and
                // proStateChanged true.
                val purchase = purchased.firstOrNull()
                val isProNewValue = purchase != null
                val isPro = state.isPro

                val proStateChanged = isPro != isProNewValue
                Analytics.track("billing_update_status", mapOf(
                    "purchases" to "$purchased",
                    "purchased" to "$purchase",
                    "is_pro" to "$isProNewValue",
                    "changed" to "$proStateChanged"
                ))

                // With no purchase, an empty SubscriptionData is saved, which overwrites any
                // earlier stored subscription.
                val sub = if (purchase != null) {
                    PurchaseSubscriptionDataMapper().map(purchase)
                } else SubscriptionData()

                // Order matters here: AppState is updated only after the save completes, and
                // acknowledgement starts only after that. A failed save skips both steps.
                sharedPrefs.saveSubscription(sub)
                    .doOnComplete {
                        Timber.d(sub.toString())
                    }
                    .doOnComplete { state.subscriptionData = sub }
                    .andThen(Single.just(proStateChanged))
                    .flatMap { changed ->
                        Observable.fromIterable(purchased)
                            .filter { it.isPurchaseStateValid() && !it.isAcknowledged }
                            .flatMapCompletable { notAcknowledged ->
                                Analytics.track("billing_acknowledge", mapOf("not_acknowledged" to "$notAcknowledged"))
                                val purchaseToken = notAcknowledged.purchaseToken
                                // Each unacknowledged purchase is acknowledged separately, and the
                                // Single completes only when all of them have finished.
                                billingHelper.acknowledgePurchaseInGoogle(purchaseToken)
                                    .subscribeOn(Schedulers.computation())
                                    .andThen(Completable.fromCallable {
                                        // Tracked only after the acknowledgement has completed
                                        // successfully.
                                        Analytics.track(
                                            "billing_purchase_acknowledged",
                                            mapOf("purchase" to "$notAcknowledged"),
                                            alwaysTrackToAppsFlyer = true
                                        )
                                    })
                            }
                            .andThen(Single.just(changed))
                    }
            }
            .subscribe(
                {
                    Analytics.track("${tag}_done")
                    // A restart is requested only when the pro status actually flipped.
                    if (it) {
                        restartProcessor.onNext(true)
                    }
                },
                {
                    // Any error ends this subscription, so later purchase updates are ignored
                    // until observePurchases is subscribed again.
                    Analytics.trackError(tag, it, null)
                }
            )
    }

}
