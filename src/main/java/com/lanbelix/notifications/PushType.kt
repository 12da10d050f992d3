/*
 * Lets callers look a push_type string up in enumMap, which is keyed by each constant's type
 * string.
 */
package com.lanbelix.notifications

/**
 * What an opened push message asks for, by its "push_type" extra.
 */
enum class PushType(val type: String) {
    URL("url"),
    MIN_VERSION("min_version"),
    UNKNOWN("");

    companion object {
        val enumMap = values().associateBy { it.type }
    }
}
