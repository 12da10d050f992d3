/*
 * Command that pops the back stack to destinationId, also removing that destination when inclusive
 * is true.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

/**
 * Defaults are destinationId 0 and inclusive false; equality compares all three fields.
 */
class BackToCommand protected constructor(
    private val controllerTag: String, val destinationId: Int = 0,
    val inclusive: Boolean = false
) : BaseNavigationCommand(
    controllerTag
) {
    override fun toString(): String {
        return "BackToCommand(" +
                "controllerTag=" + controllerTag +
                ", destinationId=" + destinationId +
                ", inclusive=" + inclusive + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackToCommand) return false
        if (controllerTag != other.controllerTag) return false
        if (destinationId != other.destinationId) return false
        return (inclusive == other.inclusive)
    }

    override fun hashCode(): Int {
        var result = controllerTag.hashCode()
        result = 31 * result + destinationId
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two inclusive values
        // hash differently.
        result = 31 * result + inclusive.hashCode()
        return result
    }
}
