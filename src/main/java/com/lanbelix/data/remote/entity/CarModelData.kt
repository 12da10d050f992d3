/*
 * Maps a car model's name, English name and slug, all three read from JSON by Gson.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class CarModelData internal constructor(
    @SerializedName("name")
    private val name: String,
    @SerializedName("name_en")
    private val nameEn: String,
    @SerializedName("slug")
    private val slug: String
)
