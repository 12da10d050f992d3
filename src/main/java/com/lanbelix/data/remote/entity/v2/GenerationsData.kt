package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Generations

/**
 * Brand generation data from backend.
 *
 * @property slug identifier of brand
 * @property start start year of generation.
 * @property end end year of generation.
 * @property regions [List<String>]
 * @constructor Create [GenerationsData]
 */
data class GenerationsData(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("start")
    val start: Int,
    @SerializedName("end")
    val end: Int,
    @SerializedName("regions")
    val regions: List<String>,
    @SerializedName("bodies")
    val bodies: List<BodyData>,
    @SerializedName("years")
    val years: List<String>,
    @SerializedName("year_ranges")
    val yearRanges: List<String>?
) : DataModel<Generations> {

    /**
     * To generations.
     *
     * @return [Generations] domain model
     */
    override fun toModel(): Generations {
        // Bodies are converted to domain models, while regions, years and yearRanges are passed
        // through as received. yearRanges may stay null when the backend omits it.
        return Generations(
            slug = slug,
            name = name,
            platform = platform,
            start = start,
            end = end,
            regions = regions,
            bodies = bodies.map { it.toModel() },
            years = years,
            yearRanges = yearRanges
        )
    }
}
