/*
 * Region read by Gson: the slug is readable from outside with a private setter, and the display
 * text stays private.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class RegionData {

    @SerializedName(value = "slug")
    lateinit var slug: String
        private set

    @SerializedName(value = "display")
    private lateinit var display: String
}
