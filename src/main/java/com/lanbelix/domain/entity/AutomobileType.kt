package com.lanbelix.domain.entity

/**
 * Automobile type.
 *
 * @property display String Human readable string to represent the automobile type group
 */
class AutomobileType(
    val slug: String,
    val display: String
)
