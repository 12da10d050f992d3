/*
 * Runs navigation commands against NavController instances kept by tag. Commands enter from any
 * thread through onCommand into a blocking queue. A background thread started in init takes them
 * in order and posts each to the main looper, where processCommand runs it on the matching
 * controller. A command whose tag has no controller is parked, and a caller must call
 * addPendingCommands after setNavController to replay it.
 */
package com.lanbelix.presentation.navigation.sherpa

import android.os.Handler
import android.os.Looper

import androidx.navigation.NavController

import com.lanbelix.presentation.misc.letIfAllNonNull2
import com.lanbelix.presentation.misc.navigateSafe
import com.lanbelix.presentation.navigation.sherpa.commands.BackCommand
import com.lanbelix.presentation.navigation.sherpa.commands.BackOrNavigateCommand
import com.lanbelix.presentation.navigation.sherpa.commands.BackToCommand
import com.lanbelix.presentation.navigation.sherpa.commands.BackWithResultCommand
import com.lanbelix.presentation.navigation.sherpa.commands.BaseNavigationCommand
import com.lanbelix.presentation.navigation.sherpa.commands.CommandConsumer
import com.lanbelix.presentation.navigation.sherpa.commands.CommandsExecutor
import com.lanbelix.presentation.navigation.sherpa.commands.NavigateCommand
import com.lanbelix.presentation.navigation.sherpa.logger.ILogger

import java.util.concurrent.LinkedBlockingQueue

open class Sherpa: NavigationHolder {

    companion object {
        private const val TAG = "Sherpa"
    }

    private val logger: ILogger? = null

    private val controllers  = HashMap<String, NavController>()
    /**
     * Unbounded queue shared with the consumer thread, which blocks in take until onCommand adds a
     * command; arrival order is kept.
     */
    private val commandQueue = LinkedBlockingQueue<BaseNavigationCommand>()
    /**
     * Per-tag lists of parked commands in arrival order; they are filled only by processCommand
     * when no controller is found.
     */
    private val pendingCommands =  HashMap<String, MutableList<BaseNavigationCommand>>()
    private val executor =    CommandsExecutor()
    /**
     * One set per request code, so adding the same listener object twice keeps one entry; nothing
     * in this class removes listeners.
     */
    private val resultListeners = HashMap<String, HashSet<ResultListener>>()



    init {
        // The Handler is bound to the main looper whichever thread constructs Sherpa, so
        // processCommand always runs on the main thread; each instance starts its own consumer
        // thread.
        val consumer = CommandConsumer(commandQueue, this, Handler(Looper.getMainLooper()))
        Thread(consumer).start()
    }


    /**
     * Returns immediately; the command runs after all earlier queued commands, once the main
     * thread handles the posted message.
     */
    fun onCommand(command: BaseNavigationCommand) {
        logger?.d(TAG, "onCommand: $command")
        commandQueue.add(command)
    }


    /**
     * Registers the controller that runs the commands tagged [tag] (main thread).
     */
    fun setNavController(navController: NavController, tag: String) {
        logger?.d(TAG, "setNavController: tag=$tag")
        controllers[tag] = navController
    }


    fun removeNavController(tag: String) {
        logger?.d(TAG, "removeNavController: tag=$tag")
        controllers.remove(tag)
    }


    /**
     * Runs, in arrival order, the commands parked for [tag] while it had no controller (main
     * thread); any still without a controller are parked again.
     */
    fun addPendingCommands(tag: String) {
        // The list is removed before replaying, so a command that still finds no controller goes
        // into a fresh list instead of the one being iterated.
        val commands = pendingCommands.remove(tag) ?: return
        logger?.d(TAG, "addPendingCommands: tag=$tag, count=${commands.size}")
        commands.forEach { processCommand(it) }
    }


    fun setResultListener(requestCode: String, listener: ResultListener) {
        logger?.d(TAG, "setResultListener: requestCode=$requestCode")
        resultListeners.getOrPut(requestCode, { HashSet() }).add(listener)
    }


    fun processCommand(command: BaseNavigationCommand) {
        logger?.d(TAG, "processCommand: $command")
        val controllerTag = command.navControllerTag

        logger?.d(TAG, "getNavController: tag=$controllerTag")

        // commandExecuted is true whenever a controller exists for the tag, even if the navigation
        // call did nothing; only a missing controller parks the command.
        var commandExecuted = controllers[controllerTag]?.let {
            logger?.d(TAG, "executeCommand: $command")

            when (command) {
                is NavigateCommand        -> { it.navigateSafe(command.destinationId, command.args) }
                is BackCommand            -> { it.popBackStack() }
                is BackToCommand          -> { it.popBackStack(command.destinationId, command.inclusive) }
                is BackOrNavigateCommand  -> {
                    // popBackStack returns false when it pops nothing, for instance when the
                    // destination is not on the back stack; only then is the destination navigated
                    // to with args.
                    if (!it.popBackStack(command.destinationId, false))
                        it.navigateSafe(command.destinationId, command.args)
                }
                is BackWithResultCommand<*> -> {
                    val requestCode = command.requestCode
                    // inclusive is applied only when destinationId is set; the null case gets a
                    // single plain pop below. Results are delivered afterwards whether or not the
                    // pop changed the stack.
                    command.destinationId?.let { destinationIdCloned ->
                        it.popBackStack(destinationIdCloned, command.inclusive)
                    }
                    // if destinationId is not null then pop by it if not then pop back
                    command.destinationId?.let { _ -> Unit } ?: it.popBackStack()
                    // The listener set for requestCode and the result go to letIfAllNonNull2,
                    // whose block hands the result to every listener in the set; when the call
                    // yields null, the elvis branch logs instead.
                    letIfAllNonNull2(
                        resultListeners[requestCode],
                        command.result
                    ) { listeners, result ->
                        listeners.forEach { it.onResult(result) }
                    }
                        ?: logger?.e(
                            TAG,
                            "executeCommand: cannot execute BackWithResultCommand. " +
                                    "Result requestCode=$requestCode, result=${command.result}"
                        )
                }
            }
            // Makes the let value non-null for every command type, so the != null test reflects
            // only whether a controller was found.
            Unit
        } != null

        // Example: a NavigateCommand tagged APP_ROUTER_TAG that arrives before any controller is
        // set waits under that tag for addPendingCommands.
        if (!commandExecuted) {
            logger?.d(TAG, "savePendingCommand: $command, tag=$controllerTag")
            pendingCommands.getOrPut(controllerTag, { mutableListOf() }).add(command)
        }
    }
}
