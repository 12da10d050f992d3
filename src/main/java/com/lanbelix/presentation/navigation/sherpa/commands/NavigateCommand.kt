/*
 * Command to navigate to destinationId with args, always on the APP_ROUTER_TAG controller.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

import android.os.Bundle

/**
 * Sherpa's processCommand reads only destinationId and args; screenName and screenArgs are carried
 * along and take part in equality and hashing.
 */
class NavigateCommand(
    val destinationId: Int,
    val args: Bundle?,
    val screenName: String?,
    val screenArgs: Map<String, Any?>?
) : BaseNavigationCommand("APP_ROUTER_TAG") {

    /**
     * Private copy of the base tag, used only by equals, hashCode and toString.
     */
    private val controllerTag: String = "APP_ROUTER_TAG"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NavigateCommand) return false

        if (controllerTag != other.controllerTag) return false
        if (destinationId != other.destinationId) return false
        // Bundle does not override equals, so two commands with equal contents but distinct Bundle
        // objects are not equal.
        if (args != other.args) return false
        if (screenName != other.screenName) return false
        if (screenArgs != other.screenArgs) return false

        return true
    }

    /**
     * Each field folds in as result = 31 * result + hash, with 0 for null; example: destinationId
     * 5 with null rest gives 31³ * (31 * h + 5).
     */
    override fun hashCode(): Int {
        var result = controllerTag.hashCode()
        result = 31 * result + destinationId
        result = 31 * result + (args?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (screenArgs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("NavigateCommand(")
            append("controllerTag=")
            append(controllerTag)
            append(", destinationId=")
            append(destinationId)
            append(", args=")
            append(args)
            append(", screenName=")
            append(screenName)
            append(", screenArgs=")
            append(screenArgs)
            append(")")
        }
    }
}
