/*
 * Declares a holder that names the key of its argument and takes the argument through
 * setSelection.
 */
package com.lanbelix.presentation.base.withargs

/**
 * Receives the screen argument stored in the fragment's arguments under [argumentKey].
 */
interface ArgsHandler<T> {
    val argumentKey: String

    fun setSelection(data: T)
}
