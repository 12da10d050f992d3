/*
 * Adapts a Kotlin lambda to RxJava's Function, Predicate and Consumer interfaces. Kind is used
 * only to choose the result type that apply checks.
 */
package com.lanbelix

import com.lanbelix.domain.entity.LiveSettings

import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import org.reactivestreams.Publisher

class RxFunction1Bridge(
        val kind: Int,
        val function: (Any?) -> Any?
) : Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?> {

    /**
     * Each branch returns the lambda's result unchanged after a cast. Kind 19 and every unlisted
     * kind expect a CompletableSource.
     */
    override fun apply(t: Any) = when (kind) {
        0 -> function(t) as SingleSource<*>
        1 -> function(t) as SingleSource<*>
        2 -> function(t) as SingleSource<*>
        3 -> function(t) as MaybeSource<*>
        4 -> function(t) as List<*>
        5 -> function(t) as MaybeSource<*>
        7 -> function(t) as List<*>
        8 -> function(t) as List<*>
        9 -> function(t) as LiveSettings.TireTestsQueryParams
        10 -> function(t) as List<*>
        13 -> function(t) as Publisher<*>
        18 -> function(t) as SingleSource<*>
        19 -> function(t) as CompletableSource
        else -> function(t) as CompletableSource
    }

    /**
     * Kind is ignored here, so every lambda used as a predicate must return a Boolean.
     */
    override fun test(t: Any): Boolean = run { function(t) as Boolean }

    /**
     * All three branches call the lambda and drop its result, so kind has no effect here.
     */
    override fun accept(t: Any?) = when (kind) {
        14, 15, 16 -> function(t).let { Unit }
        11, 17, 21, 22, 23, 24, 25, 26, 27, 28 -> function(t).let { Unit }
        else -> function(t).let { Unit }
    }

}
