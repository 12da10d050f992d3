/*
 * Maps a market's slug, abbreviation, name and English name, and compares as a data class by all
 * four.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

data class MarketData(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("abbr")
    val abbr: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    val nameEn: String
)
