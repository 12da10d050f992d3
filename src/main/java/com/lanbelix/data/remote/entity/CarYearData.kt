/*
 * Maps a year entry whose slug is parsed as an Int rather than a String.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class CarYearData internal constructor(
    @SerializedName("name")
    private val name: String,
    @SerializedName("slug")
    private val slug: Int
)
