package com.lanbelix

import android.content.Context
import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import com.google.android.datatransport.Transformer
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Listener
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.lanbelix.misc.analytics.Analytics
import io.grpc.ClientCall
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Shared callback adapter; kind selects which body runs.
class CallbackDispatcher(
    val kind: Int
) : OnPaidEventListener, OnFailureListener, ANRWatchDog.ANRListener,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Consumer<Any?>, Function<Any?, Any?>,
    Predicate<InstallationIdResult?>, BiFunction<String?, InstallationTokenResult?, InstallationIdResult>, OnSuccessListener<Any?>,
    LibraryVersionComponent.VersionExtractor<Context?>, Listener<String?>, Transformer<Any?, Any?>,
    ComponentRegistrarProcessor
{

    // Same check for every kind; kind is ignored here.
    override fun test(argument: InstallationIdResult?): Boolean =
        InAppMessageStreamManager.q(argument)

    override fun accept(t: Any?) {
        when (kind) {
            // Kinds 4 and 5 take an error; 26 takes a Boolean; every other kind is treated as an
            // error.
            4 -> DisplayCallbacksImpl.b(t as Throwable?)
            5 -> DisplayCallbacksImpl.c(t as Throwable?)
            26 -> InAppMessageStreamManager.i(t as Boolean?)
            else -> InAppMessageStreamManager.l(t as Throwable?)
        }
    }

    override fun apply(t: Any?): Any? = when (kind) {
        3 -> DataTransportCrashlyticsReportSender.a(t as CrashlyticsReport?)
        // Kind 21 serializes the metric to its protobuf bytes.
        21 -> (t as PerfMetric).toByteArray()
        23 -> (t as CampaignImpressionList).f()
        // Kind 24 flattens a list into one emission per element.
        24 -> Observable.fromIterable(t as List<*>)
        else -> (t as CampaignImpression).campaignId
    }

    override fun apply(
        installationId: String?,
        tokenResult: InstallationTokenResult?
    ): InstallationIdResult =
        InstallationIdResult.create(installationId, tokenResult)

    // Every failure is passed on, whatever the kind.
    override fun onFailure(e: Exception) = FirebaseCrashlytics.a(e)

    override fun onSuccess(result: Any?) = when (kind) {
        14 -> FirebaseInAppMessaging.b(result as String?)
        else -> (result as ClientCall<*, *>).halfClose()
    }

    override fun translate(key: Any?): Any? =
        ImmutableSortedMap.Builder.a(key)

    override fun extract(context: Context?): String = when (kind) {
        // Kinds 9 to 11 pick a specific extractor; every other kind falls to the same default.
        9 -> FirebaseCommonRegistrar.c(context)
        10 -> FirebaseCommonRegistrar.b(context)
        11 -> FirebaseCommonRegistrar.d(context)
        else -> FirebaseCommonRegistrar.a(context)
    }

    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? = when (kind) {
        6 -> FcmBroadcastProcessor.d(task)
        7 -> FcmBroadcastProcessor.c(task)
        8 -> FirebaseAppCheckTokenProvider.c(task)
        else -> FirestoreClient.h(task)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> = when (kind) {
        15 -> FirebaseRemoteConfig.c(result as ConfigContainer?)
        16 -> FirebaseRemoteConfig.e(result as ConfigFetchHandler.FetchResponse?)
        else -> FirebaseRemoteConfig.f(result as ConfigFetchHandler.FetchResponse?)
    } as Task<Any?>

    override fun onAppNotResponding(error: ANRError) {
        // The ANR is recorded before flushing, so it is included in the flushed batch.
        Analytics.trackError("anr", error, null)
        Analytics.instance.run {
            try {
                // Flushing right away, because after an ANR the process may be killed before a
                // regular send.
                trackers.forEach(Analytics.ITracker::flush)
            } catch (e: Exception) {
                // A failure to flush is tracked as an event instead of being thrown back into the
                // watchdog.
                Analytics.track("error::fSend")
            }
        }
    }

    override fun onValue(value: String?) = FirestoreClient.m(value)

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> =
        registrar.components

    override fun onPaidEvent(value: AdValue) =
        Analytics.track(
            "ad_paid_event",
            mapOf(
                "value" to value.toString(),
                "currency" to value.currencyCode,
                "valueMicros" to value.valueMicros,
                "precisionType" to value.precisionType
            )
        )

}
