package com.lanbelix

import android.app.Activity
import android.content.res.Resources
import android.view.ViewGroup

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.TargetData
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.remote.FirestoreChannel
import com.google.firebase.firestore.remote.RemoteEvent
import com.google.firebase.firestore.util.Function
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.lanbelix.ads.AdAnalyticsLoggingHelper
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.BannerAdListener
import com.lanbelix.ads.nativead.loading.SingleAdMobAdListener
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.billing.SkuType
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.presentation.profile.limitreached.LimitReachedPresenter
import com.lanbelix.presentation.profile.limitreached.RewardedAdCallback

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// `kind` selects which wrapped callback each interface method performs with the captured values.
class CallbackDispatcher2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : SingleOnSubscribe<Any?>, Continuation<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>,
    Function<Any?, Any?>, OnCompleteListener<Any?>, Supplier<Any?>,
    OnSuccessListener<Any?> {

    /**
     * Builds the banner case (kind 1) with "calc_banner" as the analytics title.
     */
    constructor(container: ViewGroup, adId: String) :
        this("calc_banner", adId, container, 1)

    /**
     * Kind 0 loads a native ad, 1 an adaptive banner, 2 acknowledges a purchase, 3 queries SKU
     * details; any other kind loads a rewarded interstitial. Each path passes the emitter to a
     * listener that ends the Single.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            0 -> {
                val loader = first as AdsLoader
                val adNative = second as AdNative
                val logger = third as AdAnalyticsLoggingHelper
                val builder = AdLoader.Builder(loader.context, adNative.id)
                    .forNativeAd(NativeAdEmitter(emitter))
                // Video starts muted, and media aspect ratio 2 is requested.
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptionsBuilder = NativeAdOptions.Builder().setMediaAspectRatio(2)
                    .setVideoOptions(videoOptions)
                val context = loader.context
                // Ad choices go to placement 1 unless the is_right_to_left resource is true, then
                // to 0, so the badge follows the layout direction.
                val adOptions = adOptionsBuilder.setAdChoicesPlacement(
                    if (!context.resources.getBoolean(R.bool.is_right_to_left)) 1 else 0
                ).build()
                builder.withNativeAdOptions(adOptions)
                    .withAdListener(SingleAdMobAdListener(logger, emitter)).build()
                    .loadAd(AdManagerAdRequest.Builder().build())
            }

            1 -> {
                val analyticsTitle = first as String
                val adId = second as String
                val container = third as ViewGroup
                val logger = AdAnalyticsLoggingHelper(analyticsTitle, adId, Advertiser.ADMOB.type)
                // System resources measure the whole display, not the container, so the banner is
                // sized to screen width even when the container is narrower.
                val displaymetrics = Resources.getSystem().displayMetrics
                // Banner width is the screen width in dp: pixels divided by density, truncated. A
                // 1080 px screen at density 2.75 gives 392 dp.
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    container.context,
                    (displaymetrics.widthPixels / displaymetrics.density).toInt()
                )
                val adView = AdView(container.context)
                // The view is attached before the ad unit, size and listener are set; the listener
                // also gets the container and view to act on when the load ends.
                container.addView(adView)
                adView.setAdUnitId(adId)
                adView.setAdSize(adSize)
                adView.setAdListener(BannerAdListener(logger, emitter, container, adView, adId))
                adView.loadAd(AdRequest.Builder().build())
            }

            2 -> {
                val token = first as String?
                val client = second as BillingClient
                val callback = third as BillingHelper
                // A null token fails here with IllegalArgumentException before any billing call,
                // so the emitter never gets a result from the client.
                require(token != null) { "Purchase token must be set" }
                client.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(),
                    DispatchingCallback(2, emitter, callback)
                )
            }

            3 -> {
                val skuType = first as SkuType
                val skuIds = second as List<String>
                val client = third as BillingClient
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuIds)
                    .setType(skuType.type)
                    .build()
                // The requested ids go to the callback as well, so the response can be checked
                // against what was asked.
                client.querySkuDetailsAsync(params, DispatchingCallback(3, emitter, skuIds))
            }

            else -> {
                val activity = first as Activity
                val adId = second as String
                val callback = third as LimitReachedPresenter
                RewardedInterstitialAd.load(
                    activity,
                    adId,
                    AdRequest.Builder().build(),
                    RewardedAdCallback(adId, emitter, callback)
                )
            }
        }
    }

    /**
     * Unlike the other methods this ignores kind; the captured values must be a FirebaseFirestore,
     * an Executor and a Transaction.Function.
     */
    override fun apply(transaction: Any?): Any? {
        val internal = third as Transaction.Function<Any?>
        val core = transaction as com.google.firebase.firestore.core.Transaction
        return FirebaseFirestore.c(
            first as FirebaseFirestore,
            second as Executor,
            internal,
            core
        )
    }

    /**
     * The event is persisted before work is scheduled, so the scheduled job can find it; the
     * attempt number passed is 1.
     */
    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val store = scheduler.eventStore
        val state = third as EventInternal
        val context = second as TransportContext
        store.persist(context, state)
        scheduler.workScheduler.schedule(context, 1)
        return null
    }

    override fun get(): Any? {
        // Kind 12 applies a remote event at a snapshot version; every other kind takes the
        // map-and-target path.
        if (kind != 12) {
            val collection = second as ImmutableSortedMap<Any?, Any?>
            return LocalStore.j(first as LocalStore, collection, third as TargetData)
        } else {
            return LocalStore.g(
                first as LocalStore,
                second as RemoteEvent,
                third as SnapshotVersion
            )
        }
    }

    /**
     * Kind 4 and any unlisted kind both pass (parent, limiter, task) through, each to its own
     * handler; kind 5 completes a TaskCompletionSource guarded by the AtomicBoolean.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            4 -> {
                val parent = second as Task<Any?>
                val taskLimiter = third as Task<Any?>
                return ConfigRealtimeHttpClient.b(
                    first as ConfigRealtimeHttpClient,
                    parent,
                    taskLimiter,
                    task
                )
            }
            5 -> {
                val completed = second as AtomicBoolean
                val cts = third as CancellationTokenSource
                return CrashlyticsTasks.a(
                    first as TaskCompletionSource<Any?>,
                    completed,
                    cts,
                    task
                )
            }
            else -> {
                val fetchUrl = second as Task<Any?>
                val taskLimiter = third as Task<Any?>
                return FirebaseRemoteConfig.h(
                    first as FirebaseRemoteConfig,
                    fetchUrl,
                    taskLimiter,
                    task
                )
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 9 completes a TaskCompletionSource; every other kind reports to a streaming
        // listener.
        if (kind != 9) {
            FirestoreChannel.a(
                first as FirestoreChannel,
                second as FirestoreChannel.StreamingListener<Any?>,
                third,
                task
            )
        } else {
            FirestoreChannel.b(
                first as FirestoreChannel,
                second as TaskCompletionSource<Any?>,
                third,
                task
            )
        }
    }

    override fun onSuccess(result: Any?) {
        // Kinds 14 and 15 expect a String result; any other kind expects a ConfigContainer, and a
        // mismatch throws ClassCastException.
        when (kind) {
            14 -> MetricsLoggerClient.b(
                first as MetricsLoggerClient,
                second as InAppMessage,
                third as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason,
                result as String
            )
            15 -> MetricsLoggerClient.a(
                first as MetricsLoggerClient,
                second as InAppMessage,
                third as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType,
                result as String
            )
            else -> RolloutsStateSubscriptionsHandler.a(
                first as RolloutsStateSubscriptionsHandler,
                second as Task<Any?>,
                third as RolloutsStateSubscriber,
                result as ConfigContainer
            )
        }
    }
}
