/*
 * Describes a generation as a step in search by model; label returns displayName, which is built
 * once at construction.
 */
package com.lanbelix.domain.entity.v2

data class Generations(
        val slug: String,
        val name: String,
        val platform: String,
        val start: Int,
        val end: Int,
        val regions: List<String>,
        val bodies: List<Body>,
        val years: List<String>,
        val yearRanges: List<String>?
) : SearchByModelStepItem() {

    override val label get() = displayName

    val displayName = buildDisplayName()

    /**
     * For example, name "E46" with start 1998 and end 2006 gives "E46 [1998..2006]".
     */
    private fun buildDisplayName() = "$name [$start..$end]"
}
