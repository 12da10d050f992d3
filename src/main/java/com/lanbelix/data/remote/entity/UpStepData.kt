package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * One step of upstep configuration. Contains all parameters of wheel, difference between OE
 * and setup.
 *
 * @property tire [UpStepTireData] size of tire.
 * @property rim [UpStepRimData] wheel of tire.
 * @property difference [DifferenceData] diff between OE.
 * @property isOe is step OE setup.
 * @constructor Create [UpStepData]
 */
data class UpStepData(
    @SerializedName("tire")
    val tire: UpStepTireData,
    @SerializedName("rim")
    val rim: UpStepRimData,
    @SerializedName("is_oe")
    val isOe: Boolean,
    @SerializedName("difference")
    val difference: DifferenceData
) {
    /**
     * Data of tire parameter.
     *
     * @property designation tire size
     * @property sectionWidth tire width
     * @property aspectRatio tire height
     * @constructor Create [UpStepTireData]
     */
    data class UpStepTireData(
        @SerializedName("designation")
        val designation: String,
        @SerializedName("section_width")
        val sectionWidth: Int,
        @SerializedName("aspect_ratio")
        val aspectRatio: Int,
        @SerializedName("weight")
        val weight: Double
    )

    /**
     * Rim parameters of hub.
     *
     * @property weight wheel weight.
     * @constructor Create Rim data
     */
    data class UpStepRimData(
        @SerializedName("designation")
        val designation: String,
        @SerializedName("diameter")
        val diameter: Double,
        @SerializedName("width")
        val width: Double,
        @SerializedName("offset")
        val offset: Int,
        @SerializedName("backspacing")
        val backspacing: Int,
        @SerializedName("weight")
        val weight: Double
    )

    /**
     * Difference between OE and upstep.
     *
     * @property sRelative or percent of speedometer error
     * @property sAbsolute or millimeter of speedometer error
     * @property doRelative or percent of diameter
     * @property doAbsolute or millimeter of diameter
     * @constructor Create Difference Data
     */
    data class DifferenceData(
        @SerializedName("s_relative")
        val sRelative: Double,
        @SerializedName("s_absolute")
        val sAbsolute: Double,
        @SerializedName("do_relative")
        val doRelative: Double,
        @SerializedName("do_absolute")
        val doAbsolute: Double
    )
}
