/*
 * Routes calls from many unrelated listener interfaces to one shared object, whose kind, target
 * and arg are fixed when it is built and never change. The platform or library that holds the
 * instance calls one interface method. That method either branches on kind or ignores it, then
 * casts target and arg to the types that handler expects and passes them on, usually with the
 * incoming value. A kind paired with values of other types fails only when the callback fires, as
 * a ClassCastException. Methods that branch on kind send every unlisted kind to their final else
 * call.
 */
package com.lanbelix

import android.app.Activity
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.AggregateQuery
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.model.mutation.MutationBatchResult
import com.google.firebase.firestore.remote.Datastore
import com.google.firebase.firestore.remote.GrpcCallProvider
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.RateLimit
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.lanbelix.ads.nativead.loading.AdErrorResult
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.billing.PurchaseResult
import com.lanbelix.data.billing.utils.PurchaseResultMapper
import com.lanbelix.data.billing.utils.SkuDetailsResponseMapper
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.pagination.PaginationRecyclerLayout
import io.grpc.MethodDescriptor
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.functions.Function
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import kotlinx.coroutines.Deferred

/**
 * Shared callback for several listener types: [kind] selects the handler,
 * [target] and [arg] are the values that handler works on.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Function<Any, Any>,
    Continuation<Any?, Any?>,
    AcknowledgePurchaseResponseListener,
    SkuDetailsResponseListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    OnCompleteListener<Any?>,
    FirebaseInAppMessagingDisplay,
    MaybeOnSubscribe<Any?>,
    Supplier<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Ignores kind. The spinner is cleared as soon as the lambda returns, so work that the lambda
     * starts asynchronously may still be running. If the lambda throws, isRefreshing is not reset.
     */
    override fun onRefresh() {
        val refresh = target as () -> Unit
        val layout = arg as PaginationRecyclerLayout
        refresh.invoke()
        layout.isRefreshing = false
    }

    /**
     * Kinds 0, 12, 13, 14 and 16 have their own branches. Any other kind, including values meant
     * for other methods, falls through to the rate limiter call.
     */
    override fun apply(input: Any): Any {
        return when (kind) {
            0 -> {
                val throwable = input as Throwable
                val originalAd = target as AdNative
                // The map is keyed by a supported flag. Looking up false may return null when
                // there are no unsupported ads, and that null is passed on as is.
                val supportedNotSupportedMap = arg as Map<Boolean, List<AdNative>>
                // Ads that are not supported are passed along with the error
                AdErrorResult(originalAd, throwable, supportedNotSupportedMap[false])
            }
            12 -> ImpressionStorageClient.d(
                target as ImpressionStorageClient, arg as CampaignImpression, input as CampaignImpressionList
            )
            13 -> ImpressionStorageClient.b(
                target as ImpressionStorageClient, arg as HashSet<String>, input as CampaignImpressionList
            )
            14 -> InAppMessageStreamManager.a(
                target as InAppMessageStreamManager, arg as Maybe<Any?>, input as CampaignImpressionList
            )
            16 -> InAppMessageStreamManager.E(
                target as InAppMessageStreamManager, arg as CampaignImpressionList, input as InstallationIdResult
            )
            else -> RateLimiterClient.f(
                target as RateLimitProto.RateLimit, arg as RateLimit, input as RateLimitProto.Counter
            )
        }
    }

    /**
     * Ignores kind. The disposed check comes first, so a subscriber that has already gone receives
     * neither success nor error.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        val emitter = target as SingleEmitter<List<*>>
        val skuList = arg as List<String>
        if (emitter.isDisposed) return
        try {
            // The requested count is passed to the mapper alongside the raw list, so it can
            // compare what came back with what was asked for.
            val skuDetails: List<*> =
                SkuDetailsResponseMapper.parseSkuDetailsResponse(billingResult, list, skuList.size)
            if (skuDetails.isNotEmpty()) {
                emitter.onSuccess(skuDetails)
            } else {
                val exception: IllegalStateException = IllegalStateException("No sku details found for the skus: $skuList")
                Analytics.trackError("billing_no_sku_details", exception, mapOf("skus" to skuList.toString()))
                emitter.onError(exception)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any?>,
    ): Any? {
        // Ignores kind. Under CallbackToFutureAdapter's contract, the returned value serves only
        // as the future's descriptive tag.
        return CoroutineAdapterKt.a(target as Deferred<Any?>, arg, completer)
    }

    override fun subscribe(emitter: MaybeEmitter<Any?>) {
        // Ignores kind and forwards the task, executor and emitter together.
        InAppMessageStreamManager.D(target as Task<Any?>, arg as Executor, emitter)
    }

    override fun displayMessage(
        inAppMessage: InAppMessage,
        callbacks: FirebaseInAppMessagingDisplayCallbacks,
    ) {
        // The fully qualified name is needed because the interface implemented here has the same
        // simple name.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(
            target as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay,
            arg as Activity, inAppMessage, callbacks
        )
    }

    /**
     * Kinds 1, 4, 5, 6 and 8 are listed. Every other kind reaches the gRPC branch, which expects a
     * MethodDescriptor in arg.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            1 -> AggregateQuery.a(target as AggregateQuery, arg as TaskCompletionSource<Any?>, task)
            4 -> ConfigFetchHandler.c(target as ConfigFetchHandler, arg as Date, task)
            5 -> ConfigFetchHandler.d(target as ConfigFetchHandler, arg as HashMap<String, String>, task)
            6 -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, arg as Task<Any?>, task)
            8 -> Datastore.b(target as Datastore, arg as HashMap<Any?, Any?>, task)
            else -> GrpcCallProvider.f(target as GrpcCallProvider, arg as MethodDescriptor<Any?, Any?>, task)
        }
    }

    /**
     * Always returns null, because both branches only cause side effects on the uploader's fields.
     */
    override fun execute(): Any? {
        when (kind) {
            26 -> {
                (target as Uploader).c.E(arg as Iterable<Any?>)
            }
            else -> {
                val uploader = target as Uploader
                val droppedCounts = arg as Map<String, Int>
                // Record every dropped event count as an invalid payload
                for ((key, count) in droppedCounts) {
                    uploader.i.d(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key)
                }
            }
        }
        return null
    }

    /**
     * Ignores kind. The result is logged before emitting, so successes and failures are both
     * logged under "acknowledge".
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val emitter = target as SingleEmitter<PurchaseResult>
        val billingHelper = arg as BillingHelper
        if (emitter.isDisposed) return
        val result: PurchaseResult = PurchaseResultMapper.mapBillingResult(billingResult)
        billingHelper.logPurchaseResult(result, "acknowledge")
        if (result.isSuccessful) {
            emitter.onSuccess(result)
        } else {
            // The error carries the mapped result's string form, so the subscriber sees the
            // billing outcome and not just a failure flag.
            emitter.onError(IllegalStateException("Failed to acknowledge $result"))
        }
    }

    /**
     * Kinds 17, 18 and 19 are listed. Any other kind is treated as a bundle metadata call and
     * needs BundleMetadata in arg.
     */
    override fun get(): Any? {
        return when (kind) {
            17 -> LocalStore.m(target as LocalStore, arg as String)
            18 -> LocalStore.l(target as LocalStore, arg as MutationBatchResult)
            19 -> LocalStore.s(target as LocalStore, arg as LruGarbageCollector)
            else -> LocalStore.f(target as LocalStore, arg as BundleMetadata)
        }
    }

    /**
     * Kinds 9, 23 and 24 are listed. Every other kind expects a Transaction in arg.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            9 -> EnhancedIntentService.b(target as EnhancedIntentService, arg as Intent, task)
            23 -> {
                val config = target as FirebaseRemoteConfig
                val manager = arg as RemoteConfigManager
                if (task.isSuccessful) {
                    // Activation runs only after a successful fetch. The manager is notified
                    // whenever activation completes, whether it succeeded or failed.
                    config.activate().addOnCompleteListener { manager.onConfigActivated() }
                } else {
                    // When the task has no exception, a blank IllegalStateException is substituted
                    // so trackError always gets a throwable.
                    Analytics.trackError("fetch_config", task.exception ?: IllegalStateException(), null)
                }
            }
            24 -> TransactionRunner.c(target as TransactionRunner, arg as Task<Any?>, task)
            else -> TransactionRunner.a(target as TransactionRunner, arg as Transaction, task)
        }
    }
}
