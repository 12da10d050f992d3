/*
 * A model offered as a search-by-model step pick, labelled by displayName.
 */
package com.lanbelix.domain.entity.v2

data class Models(
        val slug: String,
        val name: String,
        val nameEn: String,
        val regions: List<Any>,
        val yearRanges: List<Any>?
) : SearchByModelStepItem() {
    val displayName = buildDisplayName()

    override val label get() = displayName

    fun buildDisplayName(): String {
        // Shows nameEn first only when it differs from name and is not empty.
        return if (name != nameEn && nameEn.isNotEmpty()) "$nameEn ($name)" else name
    }
}
