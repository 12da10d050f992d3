/*
 * Value type for a wheel measurement unit, identified by slug and name together; equality, hashing
 * and printing all use both fields.
 */
package com.lanbelix.domain.entity

/**
 * Base wheels measurement units.
 */
class BaseMeasurement(
    val slug: String,
    val name: String
) {

    override fun toString(): String =
            "BaseMeasurement(" +
                    "slug=$slug, " +
                    "name=$name" +
                    ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseMeasurement) return false
        if (slug != other.slug) return false
        return name == other.name
    }

    /**
     * Matches equals: two units with the same slug and name always hash alike.
     */
    override fun hashCode() =
            31 * slug.hashCode() +
                    name.hashCode()
}
