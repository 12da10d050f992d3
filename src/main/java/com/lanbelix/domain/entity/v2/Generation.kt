/*
 * Holds a generation's slug, name, platform, start, end and bodies.
 */
package com.lanbelix.domain.entity.v2

data class Generation(
        val slug: String,
        val name: String,
        val platform: String,
        val start: Int,
        val end: Int,
        val bodies: List<Body>
)
