/*
 * Holds one vehicle modification that Gson parses from a search-parameters response, with each
 * field bound to the snake_case key in its @SerializedName.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.SearchByRimStepItem
import com.lanbelix.domain.entity.v2.SearchByTireHFStepItem
import com.lanbelix.domain.entity.v2.SearchByTireStepItem

/**
 * Because it implements all three step-item interfaces, one parsed list can feed the rim, tire and
 * tire HF search flows; only engine, generation, model, name and slug can be read outside this
 * class.
 */
class SearchParamsModificationsData(
    @SerializedName("body")
    private val body: String,
    @SerializedName("end_year")
    private val endYear: Int,
    @SerializedName("engine")
    val engine: EngineData,
    @SerializedName("generation")
    val generation: GenerationData,
    @SerializedName("model")
    val model: TireCarData,
    @SerializedName("name")
    val name: String,
    @SerializedName("regions")
    private val regions: List<String>,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("start_year")
    private val startYear: Int,
    @SerializedName("trim")
    private val trim: String,
    @SerializedName("trim_attributes")
    private val trimAttributes: List<String>?,
    @SerializedName("trim_body_types")
    private val trimBodyTypes: List<String>?,
    @SerializedName("trim_levels")
    private val trimLevels: List<String>
) : SearchByRimStepItem, SearchByTireStepItem, SearchByTireHFStepItem
