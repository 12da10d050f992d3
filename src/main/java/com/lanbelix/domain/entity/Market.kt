/*
 * Serializable market value with slug, abbr, name and nameEn strings. It is a data class, yet
 * equals, hashCode and toString are written by hand over all four fields in order. Any change to
 * the fields must be made in all three methods so that equal markets keep hashing alike.
 */
package com.lanbelix.domain.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Market(
    val slug: String,
    val abbr: String,
    val name: String,
    val nameEn: String,
) : Serializable {

    override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + abbr.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nameEn.hashCode()
        return result
    }

    override fun toString() =
            "Market(" +
                    "slug=$slug, " +
                    "abbr=$abbr, " +
                    "name=$name, " +
                    "nameEn=$nameEn" +
                    ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Market) return false
        if (slug != other.slug) return false
        if (abbr != other.abbr) return false
        if (name != other.name) return false
        return nameEn == other.nameEn
    }
}
