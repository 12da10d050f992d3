/*
 * Converts one modification record into the domain Modifications; the record holds trim details, a
 * generation, a year span and an engine. toModel copies the plain fields straight across and hands
 * the nested generation and engine objects to their own toModel, so a single call converts the
 * whole tree. The name, body, trim and trimScoring fields are nullable here and stay nullable in
 * the result.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Modifications

data class ModificationsData(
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
    @SerializedName("generation")
    private val generation: GenerationData,
    @SerializedName("start_year")
    private val startYear: Int,
    @SerializedName("end_year")
    private val endYear: Int,
    @SerializedName("engine")
    private val engine: EngineData,
    @SerializedName("regions")
    private val regions: List<String>
) : DataModel<Modifications> {
    override fun toModel(): Modifications {
        // The JSON "body" value goes into the domain parameter named body2, so a change to either
        // name must keep this line in step with it.
        return Modifications(
            slug = slug,
            name = name,
            body2 = body,
            trim = trim,
            trimScoring = trimScoring,
            trimAttributes = trimAttributes,
            trimBodyTypes = trimBodyTypes,
            trimLevels = trimLevels,
            generation = generation.toModel(),
            startYear = startYear,
            endYear = endYear,
            engine = engine.toModel(),
            regions = regions
        )
    }
}
