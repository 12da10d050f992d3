/*
 * Lists the regions the app knows, each with an API slug, a display label and a drawable icon. The
 * companion's enumMap finds a region by its slug.
 */
package com.lanbelix.domain.entity.v2

import androidx.annotation.DrawableRes
import com.lanbelix.R

enum class RegionType(val slug: String, val display: String, @DrawableRes val iconRes: Int) {
    /**
     * Entries are grouped by continent, with each group's broad region first.
     */
    AMERICAS("americas", "Americas", R.drawable.ic_region_americas),
    NORTH_AMERICA("north-america", "North America", R.drawable.ic_region_north_america),
    USDM("usdm", "USA+", R.drawable.ic_region_usdm),
    CDM("cdm", "Canada", R.drawable.ic_region_cdm),
    MXNDM("mxndm", "Mexico", R.drawable.ic_region_mxndm),
    LADM("ladm", "Central & South America", R.drawable.ic_region_ladm),

    EUDM("eudm", "Europe", R.drawable.ic_region_eudm),
    RUS("russia", "Russia+", R.drawable.ic_region_russia),

    ASIA("asia", "Asia", R.drawable.ic_region_asia),
    EAST_ASIA("east-asia", "East Asia", R.drawable.ic_region_east_asia),
    JDM("jdm", "Japan", R.drawable.ic_region_jdm),
    CHDM("chdm", "China", R.drawable.ic_region_chdm),
    SKDM("skdm", "South Korea", R.drawable.ic_region_skdm),
    SAM("sam", "Southeast Asia", R.drawable.ic_region_sam),
    MEDM("medm", "Middle East", R.drawable.ic_region_medm),

    AFRICA("africa", "Africa", R.drawable.ic_region_africa),
    NADM("nadm", "North Africa", R.drawable.ic_region_nadm),
    SADM("sadm", "South Africa", R.drawable.ic_region_sadm),

    AUDM("audm", "Oceania", R.drawable.ic_region_audm),

    WORLD("world", "World", R.drawable.ic_region_world);

    companion object {
        /**
         * Built once from values() and keyed by slug. All slugs are distinct, so no entry is
         * dropped, and an unknown slug yields null from get.
         */
        val enumMap = values().associateBy { it.slug }
    }
}
