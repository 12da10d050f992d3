/*
 * A region with its slug, labels and member country names.
 */
package com.lanbelix.domain.entity.v2

data class Regions(
        val slug: String,
        val display: String,
        val abbr: String,
        val countries : List<String>
) {
}
