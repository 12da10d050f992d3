/*
 * Wraps one Kotlin function so it can be passed as an RxJava consumer, predicate or mapper, a Play
 * Services success listener or an activity-result callback. Every path ends up calling callback.
 * Kind matters only in three places: accept routes unlisted kinds through
 * BaseFragment.invokeCallback, apply uses it to choose the result cast, and onActivityResult uses
 * it to choose the helper.
 */
package com.lanbelix

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt

import com.google.android.gms.tasks.OnSuccessListener
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.presentation.base.mvvm.BaseFragment

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts a Kotlin function to several callback interfaces; [kind] tells the call sites apart.
class SwitchCallbackAdapter(val kind: Int, val callback: Function1<Any?, Any?>) :
    Consumer<Any?>, Predicate<Any?>, Function<Any?, Any?>, OnSuccessListener<Any?>, ActivityResultCallback<Any?> {

    /**
     * Both branches cast the result to Boolean, so kind never changes the outcome.
     */
    override fun test(t: Any?): Boolean = when (kind) {
        11, 15 -> callback(t) as Boolean
        else -> callback(t) as Boolean
    }

    /**
     * Listed kinds call callback directly and discard its result. Kinds 0 and 1 and other unlisted
     * values go through BaseFragment.invokeCallback instead.
     */
    override fun accept(t: Any?) {
        when (kind) {
            2, 3 -> callback(t)
            4, 5 -> callback(t)

            12, 17, 18, 19, 20, 21 -> callback(t)
            22, 24, 25, 28 -> callback(t)

            else -> BaseFragment.invokeCallback(t, callback)
        }
    }

    /**
     * Each cast only checks the result's type and throws ClassCastException on a mismatch.
     * Unlisted kinds expect a String.
     */
    override fun apply(t: Any?): Any? = when (kind) {
        6, 7, 10, 14 -> (callback(t) as SingleSource<*>)

        8, 16 -> callback(t) as BaseAdResult
        9, 13 -> callback(t) as Iterable<*>

        else -> callback(t) as String
    }

    override fun onSuccess(t: Any?) {
        callback(t)
    }

    /**
     * Kind 0 uses ActivityResultCallerKt.a, and every other kind uses ActivityResultCallerKt.b.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> ActivityResultCallerKt.a(result, callback)
            else -> ActivityResultCallerKt.b(result, callback)
        }
    }
}
