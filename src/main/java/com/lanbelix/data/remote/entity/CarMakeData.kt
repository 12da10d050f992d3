/*
 * Maps a car make's name, its English name and its slug from JSON.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class CarMakeData internal constructor(
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    val nameEn: String,
    @SerializedName("slug")
    val slug: String
)
