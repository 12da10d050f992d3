/*
 * Wraps one Kotlin lambda so it can serve as an RxJava Function, Consumer or Predicate, with kind
 * marking which use it stands for. Every branch calls the same function with the same argument.
 * The kind only decides which type the result is cast to, so a lambda returning the wrong type
 * fails at that cast.
 */
package com.lanbelix

import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.domain.entity.WhatsNew

import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RxFunction1Adapter(
        val kind: Int,
        val function: (Any?) -> Any?
) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?> {
    /**
     * Both branches cast to Boolean, so every kind behaves the same, and a non-Boolean result
     * throws.
     */
    override fun test(t: Any): Boolean = when (kind) {
        8 -> {
            function(t) as Boolean
        }
        else -> {
            function(t) as Boolean
        }
    }

    /**
     * The lambda's result is thrown away, and every kind takes the same path.
     */
    override fun accept(t: Any?) = when (kind) {
        2, 3, 5, 12, 15, 16, 17, 18 -> function(t).let { Unit }
        else -> function(t).let { Unit }
    }

    /**
     * The casts only check the result, which is returned unchanged. Kinds not listed, such as 22,
     * expect a MaybeSource.
     */
    override fun apply(t: Any): Any? = when (kind) {
        0 -> function(t) as List<*>
        1 -> function(t) as SingleSource<*>
        4 -> function(t) as SingleSource<*>
        6 -> {
            function(t) as Iterable<*>
        }
        7 -> {
            function(t) as UpStep
        }
        9 -> {
            function(t) as Iterable<*>
        }
        10 -> {
            function(t) as UpStep
        }
        13 -> function(t) as Boolean
        14 -> function(t) as CompletableSource
        19 -> function(t) as Boolean
        20 -> function(t) as CompletableSource
        21 -> function(t) as Boolean
        23 -> function(t) as SingleSource<*>
        24 -> function(t) as SubscriptionDetails
        25 -> function(t) as SingleSource<*>
        26 -> function(t) as SingleSource<*>
        27 -> function(t) as Iterable<*>
        28 -> function(t) as WhatsNew
        else -> function(t) as MaybeSource<*>
    }
}
