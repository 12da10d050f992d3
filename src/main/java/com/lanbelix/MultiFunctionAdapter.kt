/*
 * Implements ten callback interfaces in one class, and the kind fixed at construction picks a
 * static helper for each call. One instance can act as an RxJava consumer, predicate or mapper, a
 * Guava or Firestore function, a Transformer, a Task continuation, a transport callback, a Single
 * source or an interpolator. The interface method that is called and kind together decide the
 * work. Arguments are cast without checks, so a kind paired with the wrong value type throws
 * ClassCastException when the call is made.
 */
package com.lanbelix

import android.database.Cursor

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.local.SQLitePersistence
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.lanbelix.ads.nativead.loading.EmptyResult
import com.lanbelix.data.livesettings.LiveSettingsHelper

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Shared callback; [kind] selects which behaviour each call performs.
class MultiFunctionAdapter(
    val kind: Int
) : Consumer<Any?>,
    Predicate<Any?>,
    Function<Any?, Any?>,
    com.google.common.base.Function<Any?, Any?>,
    Transformer<Any?, Any?>,
    SingleOnSubscribe<Any?>,
    com.google.firebase.firestore.util.Function<Any?, Any?>,
    Continuation<Any?, Any?>,
    Interpolator,
    TransportScheduleCallback {

    /**
     * Kind 1 calls g, and every other kind falls through to A, which also casts the value to
     * Boolean.
     */
    override fun test(t: Any?): Boolean = when (kind) {
        1 -> InAppMessageStreamManager.g(t as Boolean)
        else -> InAppMessageStreamManager.A(t as Boolean)
    }

    /**
     * Kinds 0 and 8 expect a FetchEligibleCampaignsResponse and 3 a String. Kinds 2, 4 and 6 and
     * any unlisted kind expect a Throwable.
     */
    override fun accept(t: Any?): Unit = when (kind) {
        0 -> InAppMessageStreamManager.s(t as FetchEligibleCampaignsResponse)
        2 -> InAppMessageStreamManager.y(t as Throwable)
        3 -> InAppMessageStreamManager.w(t as String)
        4 -> InAppMessageStreamManager.x(t as Throwable)
        6 -> InAppMessageStreamManager.t(t as Throwable)
        8 -> InAppMessageStreamManager.h(t as FetchEligibleCampaignsResponse)
        else -> InAppMessageStreamManager.n(t as Throwable)
    }

    /**
     * Ignores kind, so every instance passes the task to Transaction.b.
     */
    override fun then(task: Task<Any?>): Any? = Transaction.b(task)
    /**
     * Ignores the error, whether it is null or not.
     */
    override fun onSchedule(error: Exception?) {}

    /**
     * One apply serves the RxJava, Guava and Firestore Function interfaces and Transformer,
     * because all of them declare apply on Any?. Kinds 15 and 19 ignore the argument. Any unlisted
     * kind, such as 16 or 20, treats the input as a ByteArray.
     */
    override fun apply(t: Any?): Any? = when (kind) {
        5 -> InAppMessageStreamManager.z(t as Throwable)
        10 -> InAppMessageStreamManager.b(t as CampaignProto.ThickContent)
        // Returns a new iterator over the given Iterable.
        11 -> (t as Iterable<Any?>).iterator()
        12 -> {
            // Quotes and escapes the value unless it is a non-empty token
            var string = t as String
            // Empty strings are always quoted. Any other string stays bare only when MediaType.g.n
            // accepts it.
            if (!MediaType.g.n(string) || string.isEmpty()) {
                // Sixteen spare characters leave room for the two quotes and a few escapes before
                // the builder has to grow.
                val sb = StringBuilder(string.length + 16)
                sb.append('"')
                for (i in string.indices) {
                    val c = string[i]
                    // CR, backslash and double quote each get a leading backslash, so a"b becomes
                    // "a\"b".
                    if (c == '\r' || c == '\\' || c == '"') {
                        sb.append('\\')
                    }
                    sb.append(c)
                }
                string = sb.append('"').toString()
            }
            string
        }

        13 -> ImmutableMultiset.v(t as Collection<Any?>)
        // Returns the message's serialized bytes.
        14 -> (t as MessagingClientEventExtension).toByteArray()
        15 -> EmptyResult.empty
        17 -> SQLitePersistence.a(t as Cursor)
        18 -> SQLitePersistence.b(t as Cursor)
        19 -> LiveSettingsHelper.buildSettings()
        else -> TransportClientModule.b(t as ByteArray)
    }

    /**
     * Ignores kind and attaches SingleEmitterCallback, which wraps the emitter, as the completion
     * listener on the FirebaseMessaging token Task.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(SingleEmitterCallback(emitter))
    }

    /**
     * Kinds 21 to 26 each pick a different Transition helper, and any other kind falls back to
     * Transition.g.
     */
    override fun getInterpolation(fraction: Float): Float = when (kind) {
        21 -> Transition.f(fraction)
        22 -> Transition.m(fraction)
        23 -> Transition.k(fraction)
        24 -> Transition.j(fraction)
        25 -> Transition.h(fraction)
        26 -> Transition.l(fraction)
        else -> Transition.g(fraction)
    }
}
