/*
 * Wraps one single-argument Kotlin function so it can be passed wherever Rx expects a Function,
 * Predicate or Consumer; each method just calls it. kind matters only for apply, where it selects
 * the type the result is cast to.
 */
package com.lanbelix

import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.main.BaseArticleItem
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts one Kotlin function to the Rx Function, Predicate and Consumer interfaces; kind selects the result type of apply.
class RxFunction1Adapter2(val kind: Int, val function: Function1<Any?, *>) : Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?> {
    /**
     * The result must be a Boolean; anything else, including null, fails in the cast.
     */
    override fun test(value: Any?): Boolean = function(value) as Boolean
    override fun accept(value: Any?) { function(value) }
    override fun apply(value: Any?) : Any? {
        when (kind) {
            // The casts only check the result and return it unchanged. All of them are nullable,
            // so null passes, and a kind not listed is checked as AdNative, like 27.
            0, 2, 4, 6, 8, 10, 12, 16, 17 -> return function(value) as List<*>?
            1, 3, 5, 7, 9, 11, 14, 28 -> return function(value) as SingleSource<*>?
            13, 15, 25 -> return function(value) as Pair<*, *>?
            18 -> return function(value) as CompletableSource?
            19, 20 -> return function(value) as HistoryItem?
            21 -> return function(value) as MaybeSource<*>?
            23 -> return function(value) as Iterable<*>?
            24 -> return function(value) as BaseArticleItem?
            27 -> return function(value) as AdNative?
            else -> return function(value) as AdNative?
        }
    }

}
