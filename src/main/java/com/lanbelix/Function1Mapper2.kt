/*
 * Wraps a Kotlin function as an RxJava Function, checking its result by kind before returning it
 * as Out.
 */
package com.lanbelix

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class Function1Mapper2<In, Out>(val kind: Int, val function: Function1<In, Out>) : Function<In, Out> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(param: In & Any): Out = when (kind) {
        // Kinds 1, 3, 4 and even kinds from 6 to 28 expect a List; any other kind, such as 2 or 5,
        // expects a SingleSource, and a mismatch throws ClassCastException.
        1,
        3,
        4,
        6,
        8,
        10,
        12,
        14,
        16,
        18,
        20,
        22,
        24,
        26,
        28 -> function(param) as List<*>
        else -> function(param) as SingleSource<*>
    } as Out
}
