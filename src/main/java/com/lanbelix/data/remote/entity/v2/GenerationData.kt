package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Generation

/**
 * Data model of generation.
 *
 * @property slug identifier of generation
 * @property name name of generation
 * @property platform platform of generation
 * @property start year of start
 * @property end year of end
 * @property bodies list of [BodyData]
 * @constructor Create Generation data
 */
data class GenerationData(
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
    @SerializedName("bodies")
    val bodies: List<BodyData>
) : DataModel<Generation> {

    /**
     * To generation.
     *
     * @return [Generation] domain model
     */
    override fun toModel(): Generation {
        // Each body is mapped with toModel(), so the result holds no BodyData instances. An empty
        // bodies list yields an empty list, never null.
        return Generation(
            slug = slug,
            name = name,
            platform = platform,
            start = start,
            end = end,
            bodies = bodies.map { it.toModel() }
        )
    }

    /**
     * Get range text of years of generation
     */
    val rangeText: String
        get() = "$start - $end"
}
