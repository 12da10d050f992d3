/*
 * Serializable marker type whose instances carry no state, so any two are equal. Its toString
 * reports a fixed description with false flags and null front and rear.
 */
package com.lanbelix.data.db.converters

import java.io.Serializable

class WheelsFallback : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WheelsFallback
    }

    /**
     * All instances share one hash code, consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "WheelsFallback(showingFpOnly=false, isStock=false, front=null, rear=null)"
}
