/*
 * A modification offered as a search-by-model step pick, labelled by its name or its slug. Its
 * toString is written by hand and leaves out the inherited body and displayName.
 */
package com.lanbelix.domain.entity.v2

data class Modifications(
        val slug: String,
        val name: String?,
        val body2: String?,
        val trim: String?,
        val trimScoring: String?,
        val trimAttributes: List<Any?>,
        val trimBodyTypes: List<Any?>,
        val trimLevels: List<Any?>,
        val generation: Generation,
        val startYear: Int,
        val endYear: Int,
        val engine: Engine,
        val regions: List<Any?>
        ) : SearchByModelStepItem() {

    /**
     * A null name falls back to slug, so the label is never null.
     */
    val displayName = name ?: slug

    override val label get() = displayName

    // body2 is printed as "body"; the inherited body property takes that name
    override fun toString(): String {
        return "Modifications(slug=$slug, name=$name, body=$body2, trim=$trim, trimScoring=$trimScoring, " +
                "trimAttributes=$trimAttributes, trimBodyTypes=$trimBodyTypes, trimLevels=$trimLevels, " +
                "generation=$generation, startYear=$startYear, endYear=$endYear, engine=$engine, regions=$regions)"
    }
}
