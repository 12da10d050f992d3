/*
 * Command that pops one entry from the back stack of the controller registered under its tag.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

class BackCommand(private val controllerTag: String) :
    BaseNavigationCommand(controllerTag) {

    override fun toString(): String {
        return buildString {
            append("BackCommand(")
            append("controllerTag=")
            append(controllerTag)
            append(")")
        }
    }

    /**
     * Equality and hashCode use only the tag, so two BackCommands for the same tag are equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BackCommand) return false

        if (controllerTag != other.controllerTag) return false

        return true
    }

    override fun hashCode(): Int {
        return controllerTag.hashCode()
    }
}
