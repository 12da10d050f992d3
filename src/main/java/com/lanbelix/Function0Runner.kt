/*
 * Wraps a no-argument function as an RxJava Action that calls it for every kind.
 */
package com.lanbelix

import io.reactivex.functions.Action

class Function0Runner(
    val function: Function0<*>,
    val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0, 1, 2, 3, 4 -> function()
            else -> function()
        }
    }

}
