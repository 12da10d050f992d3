/*
 * Adapts one Kotlin function to both RxJava Consumer and Function: accept drops the result, while
 * apply casts it to CompletableSource and throws if it is not one.
 */
package com.lanbelix

import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class Function1Consumer<T>(val kind: Int, val function: Function1<T, Any?>) : Consumer<T>, Function<T, CompletableSource> {
    override fun accept(param: T) {
        function(param)
    }

    override fun apply(param: T & Any): CompletableSource = function(param) as CompletableSource
}
