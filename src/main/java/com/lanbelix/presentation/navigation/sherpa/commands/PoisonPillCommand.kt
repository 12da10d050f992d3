/*
 * Holds a shared sentinel command whose exact instance ends CommandConsumer's loop.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

class PoisonPillCommand(tag: String) :
    BaseNavigationCommand(tag) {

    companion object {
        val poisonPill = PoisonPillCommand("poison_pill")
    }

}
