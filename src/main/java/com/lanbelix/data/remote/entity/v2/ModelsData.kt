/*
 * Converts one model record parsed from JSON into the domain Models, field for field; yearRanges
 * is nullable, and a null value is passed on as null rather than turned into an empty list.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Models

data class ModelsData(
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("name_en")
    private val nameEn: String,
    @SerializedName("regions")
    private val regions: List<String>,
    @SerializedName("year_ranges")
    private val yearRanges: List<String>?
) : DataModel<Models> {
    override fun toModel(): Models {
        return Models(
            slug = slug,
            name = name,
            nameEn = nameEn,
            regions = regions,
            yearRanges = yearRanges
        )
    }
}
