/*
 * Model slug and names, with the same English-first display rule as Models.
 */
package com.lanbelix.domain.entity.v2

data class ModelsBase(
        val slug: String,
        val name: String,
        val nameEn: String
) {
    fun displayName(): String {
        return if (name != nameEn && nameEn.isNotEmpty()) "$nameEn ($name)" else name
    }
}
