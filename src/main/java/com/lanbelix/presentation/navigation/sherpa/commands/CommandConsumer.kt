/*
 * Runnable loop for Sherpa's background thread. It takes queued commands in order and posts each
 * to the handler's thread for processCommand.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

import android.os.Handler

import com.lanbelix.presentation.navigation.sherpa.Sherpa

import java.util.concurrent.LinkedBlockingQueue

class CommandConsumer(
    private val queue: LinkedBlockingQueue<BaseNavigationCommand>,
    private val sherpa: Sherpa,
    private val handler: Handler
) : Runnable {

    override fun run() {
        while (true) {
            val command = try { queue.take() }
                          catch (e: InterruptedException) {
                              // The interrupt flag is restored before leaving, so the thread's
                              // interrupted state stays visible after the loop ends.
                              Thread.currentThread().interrupt()
                              break
                          }

            // PoisonPillCommand does not override equals, so only the shared poisonPill instance
            // stops the loop.
            if (command == PoisonPillCommand.poisonPill) break

            handler.post { sherpa.processCommand(command) }
        }
    }
}
