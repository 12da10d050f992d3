/*
 * Wraps one Kotlin single-argument function so that it can be passed to RxJava as a mapper, a
 * consumer or a predicate; the caller's use decides which interface applies. In apply, the kind
 * value picks the type the result is cast to, and test always casts the result to Boolean. In
 * accept, the result is always discarded.
 */
package com.lanbelix

import android.os.Bundle

import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.domain.entity.User

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import org.reactivestreams.Publisher

/**
 * Exposes a Kotlin function as an RxJava [Function], [Consumer] or [Predicate].
 */
class Function1Adapter(
    private val kind: Int,
    private val function: Function1<Any?, Any?>,
) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?> {

    /**
     * Each cast is checked at runtime and throws ClassCastException when the result does not
     * match. For List, only the List type itself is checked, not its elements.
     */
    override fun apply(t: Any): Any? {
        return when (kind) {
            0 -> function.invoke(t) as SingleSource<*>
            1 -> function.invoke(t) as SingleSource<*>
            2 -> function.invoke(t) as User
            3 -> function.invoke(t) as MeasurementSystem
            4 -> function.invoke(t) as CompletableSource
            5 -> function.invoke(t) as AppLanguage
            6 -> function.invoke(t) as List<*>
            7 -> function.invoke(t) as List<*>
            8 -> function.invoke(t) as List<*>
            10 -> function.invoke(t) as SingleSource<*>
            11 -> function.invoke(t) as SingleSource<*>
            12 -> function.invoke(t) as Publisher<*>
            // Kinds 24 and 25 return the function's result without any cast.
            24 -> function.invoke(t)
            25 -> function.invoke(t)
            26 -> function.invoke(t) as SingleSource<*>
            27 -> function.invoke(t) as CompletableSource
            // Kind 28 and any kind not listed above both cast the result to Bundle.
            28 -> function.invoke(t) as Bundle
            else -> function.invoke(t) as Bundle
        }
    }

    /**
     * Every kind takes the same path, so a non-Boolean result throws ClassCastException.
     */
    override fun test(p0: Any): Boolean {
        return when (kind) {
            22 -> function.invoke(p0) as Boolean
            else -> function.invoke(p0) as Boolean
        }
    }

    /**
     * Every kind calls the function the same way and ignores what it returns.
     */
    override fun accept(t: Any?) {
        when (kind) {
            9 -> function.invoke(t)
            13 -> function.invoke(t)
            14 -> function.invoke(t)
            15 -> function.invoke(t)
            16 -> function.invoke(t)
            17 -> function.invoke(t)
            18 -> function.invoke(t)
            19 -> function.invoke(t)
            20 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
