/*
 * Command that pops back to destinationId if it can, otherwise navigates there with args; it
 * always targets the APP_ROUTER_TAG controller.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

import android.os.Bundle

class BackOrNavigateCommand(
    val destinationId: Int,
    val args: Bundle?
): BaseNavigationCommand("APP_ROUTER_TAG") {

    /**
     * Private copy of the base tag, used only by equals, hashCode and toString.
     */
    private val controllerTag: String = "APP_ROUTER_TAG"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BackOrNavigateCommand) return false

        if (controllerTag != other.controllerTag) return false
        if (destinationId != other.destinationId) return false
        // Bundle does not override equals, so this holds only for the same Bundle instance or when
        // both are null.
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = controllerTag.hashCode()
        // Example: with a tag hash h, destinationId 7 and null args, the result is 31 * (31 * h +
        // 7).
        result = 31 * result + destinationId
        result = 31 * result + (args?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("BackOrNavigateCommand(")
            append("controllerTag=")
            append(controllerTag)
            append(", destinationId=")
            append(destinationId)
            append(", args=")
            append(args)
            append(")")
        }
    }

}
