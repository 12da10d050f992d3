/*
 * Maps one region record into Regions by position, so the order slug, display, abbr, countries
 * must match the order of the Regions constructor parameters.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Regions

data class RegionsData(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("display")
    val display: String,
    @SerializedName("abbr")
    private val abbr: String,
    @SerializedName("countries")
    private val countries: List<String>
) : DataModel<Regions> {
    override fun toModel(): Regions = Regions(slug, display, abbr, countries)
}
