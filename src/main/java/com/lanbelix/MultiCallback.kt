/*
 * Gathers many one-method callback interfaces from RxJava, Play Billing, Google Tasks, Firebase
 * and AndroidX into a single class, so one object type can be registered with any of those
 * libraries. Each instance keeps a target and a kind. The interface method the library calls picks
 * a group of branches, and where a method serves several uses, kind picks the cast and the
 * delegate. Methods with a single use, such as onPurchasesUpdated, onRefresh and onCommitContent,
 * ignore kind. Callers must pair kind and target as the reached branch casts them, or the callback
 * throws ClassCastException when invoked.
 */
package com.lanbelix

import android.database.Cursor
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache
import com.google.firebase.firestore.remote.Datastore
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.billing.utils.BillingConnectionHelper
import com.lanbelix.data.billing.utils.ConnectionStateListener
import com.lanbelix.data.billing.utils.PurchaseResultMapper
import com.lanbelix.presentation.category.adapter.CategoryListAdapter
import com.lanbelix.presentation.main.MainFragment
import com.lanbelix.presentation.profile.subscription.usecase.FetchSubscriptionDetailsUseCase
import com.lanbelix.presentation.tabs.MainTabsFragment

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer

import java.util.Objects

import timber.log.Timber

class MultiCallback(val target: Any, val kind: Int) : Function<Any?, Any?>, SingleOnSubscribe<Any?>,
    PurchasesUpdatedListener, PopupMenu.OnMenuItemClickListener, SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any?, Any?>,
    io.reactivex.functions.Function<Any?, Any?>, Consumer<Any?>, Supplier<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, FlowableOnSubscribe<Any?>,
    ProgramaticContextualTriggers.Listener, com.google.firebase.firestore.util.Function<Any?, Any?> {
    /**
     * This one apply serves Guava's, RxJava's and Firestore's Function interfaces, since all three
     * declare a one-argument apply. Kinds other than 0, 1, 11 and 12 reach the else branch and
     * treat target as an SQLiteDocumentOverlayCache and input as a Cursor.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                return (target as Network<Any?, Any?>).h(input)
            }
            1 -> {
                // input must be a non-null endpoint pair: the !! throws NullPointerException
                // otherwise, and requireNonNull throws if f returns null for the pair's c and u.
                val endpointPair = input as EndpointPair<Any?>?
                return Objects.requireNonNull((target as ValueGraph<Any?, Any?>).f(endpointPair!!.c, endpointPair.u))
            }
            11 -> {
                return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent?)
            }
            12 -> {
                // input is ignored; the result comes only from the use case's defaultDetails.
                return (target as FetchSubscriptionDetailsUseCase).defaultDetails.value
            }
            else -> {
                return SQLiteDocumentOverlayCache.c(target as SQLiteDocumentOverlayCache, input as Cursor?)
            }
        }
    }

    /**
     * @param emitter the emitter that is passed to the subscriber
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Kind 2 supplies a billing client from BillingConnectionHelper. Every other kind that
        // reaches here treats target as a BillingClient and runs a purchase query, leaving
        // completion to QueryPurchasesListener.
        when (kind) {
            2 -> {
                val helper = target as BillingConnectionHelper
                // A disposed emitter means the subscriber is gone, so neither onSuccess nor f is
                // called.
                if (!emitter.isDisposed) {
                    // Hand out the client right away when it is ready, otherwise connect first.
                    if (helper.billingClient.value.b()) {
                        emitter.onSuccess(helper.billingClient.value)
                    } else {
                        Timber.d("BillingClient: Start connection...")
                        // This branch leaves emitter pending and hands it, with helper, to the
                        // ConnectionStateListener passed to f; subscribe itself emits nothing on
                        // this path.
                        helper.billingClient.value.f(ConnectionStateListener(emitter, helper))
                    }
                }
            }
            else -> {
                val client = target as BillingClient

                // Query the user's subscription purchases.
                val builder = QueryPurchasesParams.Builder()
                builder.a = "subs"
                val params = QueryPurchasesParams(builder)
                // Like the connection path, this returns without emitting; within this branch,
                // emitter is reachable only through QueryPurchasesListener.
                client.d(params, QueryPurchasesListener(emitter))
            }
        }
    }

    /**
     * @param billingResult result of the purchase flow
     * @param list purchases reported by the billing client, may be null
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase?>?) {
        // Ignores kind; target is always a BillingHelper here.
        val helper = target as BillingHelper
        val purchaseResult = PurchaseResultMapper.mapToPurchaseResult(billingResult)
        BillingHelper.logResult(purchaseResult, "purchase")
        // Results the mapper does not mark as success are logged and go no further, so
        // purchaseUpdates receives nothing for them.
        if (purchaseResult.isSuccess) {
            // A null purchase list is replaced with an empty one, so l always receives a non-null
            // list on success.
            helper.purchaseUpdates.l(list ?: emptyList())
        }
    }

    /**
     * @see InputConnectionCompat.OnCommitContentListener.onCommitContent
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View?, inputContentInfo, flags, opts)
    }

    /**
     * Called when the swipe-to-refresh gesture is performed.
     */
    override fun onRefresh() {
        // Ignores kind; the refresh always goes to a MainFragment target.
        MainFragment.onRefreshRequested(target as MainFragment)
    }

    /**
     * Continuation.then declares a checked Exception. Any exception from a delegate propagates
     * out, and the Tasks library then fails the task this continuation produces.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        // Kinds 8 and 9 cast target to a Runnable or a SuccessContinuation rather than to the
        // class that owns the delegate; kinds not listed go to SessionReportingCoordinator.
        when (kind) {
            8 -> {
                return CrashlyticsWorker.d(target as Runnable, task)
            }
            9 -> {
                return CrashlyticsWorker.e(target as SuccessContinuation<Void?, Any?>, task)
            }
            10 -> {
                return Datastore.a(target as Datastore, task)
            }
            13 -> {
                return FirebaseFirestore.b(target as FirebaseFirestore, task)
            }
            // Here target is itself a task whose result is a ConfigContainer, and the incoming
            // task carries a FetchResponse; both tasks are handed to FirebaseRemoteConfig.d
            // together.
            15 -> {
                return FirebaseRemoteConfig.d(
                    target as Task<ConfigContainer?>,
                    task as Task<ConfigFetchHandler.FetchResponse?>
                )
            }
            26 -> {
                return Query.a(target as Query, task)
            }
            else -> {
                return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            }
        }
    }

    /**
     * SuccessContinuation form: it receives the previous task's result rather than the task,
     * ignores kind, and always treats target as a FetchResponse.
     */
    override fun then(configContainer: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, configContainer as ConfigContainer?)
    }

    /**
     * Deferred calls this with a provider for the dependency. Kinds 7 and 25 name their proxies,
     * and every other kind treats target as a CrashlyticsRemoteConfigListener handled by
     * RemoteConfigDeferredProxy.
     */
    override fun handle(appDeferred: Provider<Any?>) {
        when (kind) {
            7 -> {
                CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, appDeferred)
            }
            25 -> {
                ProxyAnalyticsConnector.a(target as ProxyAnalyticsConnector, appDeferred)
            }
            else -> {
                RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, appDeferred)
            }
        }
    }

    /**
     * Kind 14 takes a triggered in-app message. Kind 16 and every other kind both take a
     * FetchEligibleCampaignsResponse but give it to different receivers: AnalyticsEventsManager or
     * TestDeviceHelper.
     */
    override fun accept(next: Any?) {
        when (kind) {
            14 -> {
                FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, next as TriggeredInAppMessage?)
            }
            16 -> {
                (target as AnalyticsEventsManager).updateContextualTriggers(next as FetchEligibleCampaignsResponse?)
            }
            else -> {
                (target as TestDeviceHelper).processCampaignFetch(next as FetchEligibleCampaignsResponse?)
            }
        }
    }

    /**
     * @return the value to be supplied.
     */
    override fun get(): Any? {
        // The delegate runs on every get, so this object caches nothing; kinds other than 18 use
        // LocalStore.
        when (kind) {
            18 -> {
                return IndexBackfiller.a(target as IndexBackfiller)
            }
            else -> {
                return LocalStore.k(target as LocalStore)
            }
        }
    }

    /**
     * Ignores kind; target is cast to a nullable FlowableEmitter and passed to the module's a
     * together with each trigger string.
     */
    override fun onEventTrigger(trigger: String?) {
        ProgrammaticContextualTriggerFlowableModule.a(target as FlowableEmitter<Any?>?, trigger)
    }

    /**
     * @param e the emitter instance to manage
     */
    override fun subscribe(e: FlowableEmitter<Any?>) {
        // Under RxJava's FlowableOnSubscribe contract this runs once for each subscriber, each
        // with its own emitter e.
        ProgrammaticContextualTriggerFlowableModule.b(target as ProgrammaticContextualTriggerFlowableModule?, e)
    }

    /**
     * @param item The item that was selected
     *
     * @return True to display the item as the selected item and false if the item should not be
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return MainTabsFragment.onItemSelected(target as MainTabsFragment, item)
    }

    /**
     * @param item menu item to be clicked
     * @return true if the event is consumed
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val deleteItemId = CategoryListAdapter.CategoryItemViewHolder.deleteItemId
        // Item id 10 runs the delete action.
        if (item.itemId == 10) {
            (target as Function0<*>).invoke()
        }
        // Returns false whether or not the action ran, so the click is never reported as consumed.
        return false
    }

}
