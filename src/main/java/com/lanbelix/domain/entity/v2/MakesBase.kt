package com.lanbelix.domain.entity.v2

data class MakesBase(
        val slug: String,
        val name: String,
        val nameEn: String
) {

    val displayName get() = buildDisplayName()

    /**
     * When there is a translation, show the English name first and the local name in parentheses.
     */
    private fun buildDisplayName() = if (name == nameEn || nameEn.isEmpty()) name else "$nameEn ($name)"
}
