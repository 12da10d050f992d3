/*
 * Tire season pairing a slug identifier with its display text.
 */
package com.lanbelix.domain.entity

data class TireSeason(
    val slug: String,
    val display: String,
)
