package com.lanbelix.domain.entity

/**
 * All instances are equal to one another.
 */
class Feedback {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Feedback
    }

    // All instances share one hash, consistent with equals
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
            "Feedback(emails=null, subject=null, message=null)"
}
