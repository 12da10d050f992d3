package com.lanbelix.data.db.converters

import java.io.Serializable

/**
 * All instances are equal to each other, since the class holds no state.
 */
class WheelsFallback : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WheelsFallback
    }

    /**
     * Calling hashCode always throws, so instances cannot be used as hash keys or set members.
     */
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "WheelsFallback(showingFpOnly=false, isStock=false, front=null, rear=null)"
}
