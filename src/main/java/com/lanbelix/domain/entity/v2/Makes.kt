package com.lanbelix.domain.entity.v2

data class Makes(
        val slug: String,
        val name: String,
        val nameEn: String,
        val regions: List<String>,
        val logo: String?
) : SearchByModelStepItem() {

    override val label get() = displayName

    val displayName = buildDisplayName()

    /**
     * When there is a translation, show the English name first and the local name in parentheses.
     */
    private fun buildDisplayName() = if (name == nameEn || nameEn.isEmpty()) name else "$nameEn ($name)"
}
