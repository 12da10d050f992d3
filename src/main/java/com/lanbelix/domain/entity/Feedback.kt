package com.lanbelix.domain.entity

/**
 * All instances are equal to one another. Do not use it as a key in hashed collections.
 */
class Feedback {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Feedback
    }

    // Hashing is not supported for this type
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
            "Feedback(emails=null, subject=null, message=null)"
}
