/*
 * Lets one Kotlin single-argument function fill RxJava's Consumer, Function or Predicate slot. In
 * accept, kind 0 goes through BaseMvpFragment.invokeFunction1 and every other kind calls the
 * function directly. In apply, kind decides which type the result is cast to.
 */
package com.lanbelix

import com.lanbelix.data.billing.PurchaseResult
import com.lanbelix.presentation.base.BaseMvpFragment
import com.android.billingclient.api.SkuDetails
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher

class Function1Adapter2<R>(
    val kind: Int,
    val function: Function1<R?, *>
) : Consumer<R>,
    Function<R?, Any?>,
    Predicate<R?> {

    /**
     * Any non-Boolean result throws ClassCastException.
     */
    override fun test(t: R?): Boolean = function(t) as Boolean

    override fun accept(t: R) {
        when (kind) {
            0 -> BaseMvpFragment.invokeFunction1(t, function)
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17, 19, 20, 23 -> function(t)
            else -> function(t)
        }
    }

    override fun apply(t: R?) = when (kind) {
        15 -> function(t) as Publisher<*>
        16 -> function(t) as SkuDetails
        18 -> function(t) as SingleSource<*>
        21 -> function(t) as PurchaseResult
        22, 24, 25, 27 -> function(t) as SingleSource<*>
        else -> function(t) as CompletableSource
    }

}
