/*
 * Tire brand with a slug, a display name and a string-to-string map.
 */
package com.lanbelix.domain.entity

data class TireBrand(
    val hasModes: Map<String, String>,
    val slug: String,
    val display: String,
)
