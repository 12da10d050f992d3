/*
 * Converts the full detail record for a searched model into the domain ModelDetails. It carries
 * the fields of a modification plus the make and model in their short Base forms, technical data,
 * a tire type and a list of wheel pairs. toModel converts each nested object through its own
 * toModel. The region strings pass through StringRegionDataMapper.mapAll rather than being copied.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.data.remote.mapper.StringRegionDataMapper
import com.lanbelix.domain.entity.v2.ModelDetails

/**
 * The "tire_type" JSON key is stored in tirType, and that name is carried into ModelDetails as it
 * stands.
 */
data class SearchByModelData(
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("body")
    private val body: String?,
    @SerializedName("trim")
    private val trim: String?,
    @SerializedName("trim_scoring")
    private val trimScoring: String?,
    @SerializedName("trim_attributes")
    private val trimAttributes: List<String>,
    @SerializedName("trim_body_types")
    private val trimBodyTypes: List<String>,
    @SerializedName("trim_levels")
    private val trimLevels: List<String>,
    @SerializedName("make")
    private val make: MakesDataBase,
    @SerializedName("model")
    private val model: ModelsDataBase,
    @SerializedName("generation")
    private val generation: GenerationData,
    @SerializedName("start_year")
    private val startYear: Int,
    @SerializedName("end_year")
    private val endYear: Int,
    @SerializedName("engine")
    private val engine: EngineData,
    @SerializedName("regions")
    private val regions: List<String>,
    @SerializedName("technical")
    private val technical: TechnicalData,
    @SerializedName("tire_type")
    private val tirType: String,
    @SerializedName("wheels")
    private val wheels: List<WheelPairData>
) : DataModel<ModelDetails> {
    /**
     * The wheels list is mapped one element at a time, so it keeps its order, and an empty list
     * gives an empty list. Unlike ModificationsData, regions are not passed on as raw strings
     * here.
     */
    override fun toModel(): ModelDetails {
        return ModelDetails(
            slug = slug,
            name = name,
            body = body,
            trim = trim,
            trimScoring = trimScoring,
            trimAttributes = trimAttributes,
            trimBodyTypes = trimBodyTypes,
            trimLevels = trimLevels,
            make = make.toModel(),
            model = model.toModel(),
            generation = generation.toModel(),
            startYear = startYear,
            endYear = endYear,
            engine = engine.toModel(),
            regions = StringRegionDataMapper.mapAll(regions),
            technical = technical.toModel(),
            tirType = tirType,
            wheels = wheels.map { it.toModel() }
        )
    }
}
