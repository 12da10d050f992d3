/*
 * Holds a body style's slug, name and optional image.
 */
package com.lanbelix.domain.entity.v2

data class Body(
        val slug: String,
        val name: String,
        val image: String?
)
