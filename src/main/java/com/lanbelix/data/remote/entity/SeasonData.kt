/*
 * Season read by Gson that pairs a slug with display text; both are lateinit, publicly readable
 * and privately settable.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class SeasonData {

    @SerializedName(value = "slug")
    lateinit var slug: String
        private set

    @SerializedName(value = "display")
    lateinit var display: String
        private set
}
