package com.lanbelix

import androidx.lifecycle.Observer

import com.lanbelix.presentation.base.mvvm.livedata.SingleConsumableLiveData

/**
 * The target and arg values are fixed at construction but cast only in onChanged. A pairing that
 * does not match the kind therefore fails on the first emission, not when the observer is built.
 */
class LiveDataObserver(
        val kind: Int,
        val target: Any?,
        val arg: Any?
) : Observer<Any?> {
    /**
     * Kind 1 (SingleConsumableLiveData): the value is forwarded to the wrapped observer only while
     * it is still unconsumed, so a value already handled is not delivered again.
     */
    override fun onChanged(result: Any?) {
        (target as SingleConsumableLiveData<Any?>).run {
            arg as Observer<Any?>
            if (!consumed.get()) arg.onChanged(result)
        }
    }
}
