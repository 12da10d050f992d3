/*
 * Tire sizing systems keyed by a string value; enumMap[value] returns the constant, or null if
 * unknown.
 */
package com.lanbelix.domain.entity

enum class FullTireSizingSystem(val value: String) {
    METRIC("metric"),
    FLOTATION("flotation"),
    LT_METRIC("lt-metric"),
    LT_NUMERIC("lt-numeric");

    companion object {
        val enumMap = values().associateBy(FullTireSizingSystem::value)
    }
}
