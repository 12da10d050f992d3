/*
 * Single-flag value type for dbClear. hashCode returns 1 for true and 0 for false, which matches
 * equals.
 */
package com.lanbelix.domain.entity

class FeatureToggle(
    val dbClear: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureToggle) return false
        return dbClear == other.dbClear
    }

    override fun hashCode(): Int = if (dbClear) 1 else 0

    override fun toString(): String =
            "FeatureToggle(" +
                    "dbClear=$dbClear" +
                    ")"
}
