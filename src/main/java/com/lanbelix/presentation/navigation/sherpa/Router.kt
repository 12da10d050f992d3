/*
 * Implements IRouter by turning each call into a navigation command and handing it to Sherpa's
 * queue. The calls therefore return at once, and the navigation runs later on the main thread.
 * Result listeners skip the queue: they are wrapped in a ResultListener and registered with Sherpa
 * directly.
 */
package com.lanbelix.presentation.navigation.sherpa

import android.os.Bundle

import com.lanbelix.presentation.navigation.sherpa.commands.BackCommand
import com.lanbelix.presentation.navigation.sherpa.commands.BackOrNavigateCommand
import com.lanbelix.presentation.navigation.sherpa.commands.BackWithResultCommand
import com.lanbelix.presentation.navigation.sherpa.commands.NavigateCommand

class Router(private val sherpa: Sherpa) : IRouter {

    /**
     * Only BackCommand takes its tag from here. The other command classes hard-code the same
     * string, so every command from this router targets the controller registered under it.
     */
    private val tag = "APP_ROUTER_TAG"


    override fun navigateBack() {
        sherpa.onCommand(BackCommand(tag))
    }


    override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
        sherpa.onCommand(NavigateCommand(destinationId, args, screenName, screenArgs))
    }

    override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {
        sherpa.onCommand(BackWithResultCommand(resultCode, result, destinationId, inclusive))
    }

    override fun backOrNavigate(destinationId: Int, args: Bundle?) {
        sherpa.onCommand(BackOrNavigateCommand(destinationId, args))
    }

    override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {
        val listener =
            object : ResultListener {
                override fun onResult(result: Any?) {
                    onResult.invoke(result)
                }
            }
        // A new wrapper object is built on each call, so repeated calls with the same code add
        // separate listeners to Sherpa's set rather than replacing one.
        sherpa.setResultListener(resultCode, listener)
    }

}
