/*
 * Holds one car model entry from search parameters: slug, names, its make, regions and optional
 * year ranges. It has no toModel. Instead it implements the rim, tire and tire HF step item types
 * itself, so one parsed object can serve as an item in each of those search steps.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.SearchByRimStepItem
import com.lanbelix.domain.entity.v2.SearchByTireHFStepItem
import com.lanbelix.domain.entity.v2.SearchByTireStepItem

class SearchParamsCarsData(
    @SerializedName("slug")
    val slug: String,
    @SerializedName(
        "make"
    )
    val make: MakesDataBase,
    @SerializedName(
        "name"
    )
    val name: String,
    @SerializedName(
        "name_en"
    )
    private val nameEn: String,
    @SerializedName(
        "regions"
    )
    private val regions: List<String>,

    @SerializedName(
        "year_ranges"
    )
    val yearRanges: List<String>?
) : SearchByRimStepItem, SearchByTireStepItem, SearchByTireHFStepItem
