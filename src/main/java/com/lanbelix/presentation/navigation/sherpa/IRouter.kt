package com.lanbelix.presentation.navigation.sherpa

import android.os.Bundle

/**
 * Screen navigation API; each call maps to one command that Sherpa handles later on the main
 * thread.
 */
interface IRouter {

    /**
     * Pop fragments from back stack
     */
    fun navigateBack()

    /**
     * Navigate to [destinationId]
     */
    fun navigate(destinationId: Int, args: Bundle? = null, screenName: String? = null, screenArgs: Map<String, Any?>? = null)

    /**
     * Pop fragments from back stack and send a [result] to listeners
     */
    fun backWithResult(resultCode: String, result: Any, destinationId: Int? = null, inclusive: Boolean = false)

    /**
     * If [destinationId] is in the back stack simply navigate back to it, otherwise navigate to [destinationId]
     */
    fun backOrNavigate(destinationId: Int, args: Bundle?)

    /**
     * Add result listener for a particular result [resultCode]
     */
    fun addResultListener(resultCode: String, onResult: (Any?) -> Unit)

}
