/*
 * Describes one generation from JSON: its name, its start and end years, a list of years and its
 * body variants.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

data class GenerationData(
    @SerializedName("name")
    val name: String,
    @SerializedName("bodies")
    val bodies: List<BodyData>,
    @SerializedName("start_year")
    val startYear: Int,
    @SerializedName("end_year")
    val endYear: Int,
    @SerializedName("years")
    val years: List<Int>
) {

    /**
     * One body variant, pairing a title with an image string.
     */
    data class BodyData(
        @SerializedName("title")
        val title: String,
        @SerializedName("image")
        val image: String
    )
}
