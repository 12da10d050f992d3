/*
 * Wraps a single ad id read from JSON by Gson.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

class AdData(
    @SerializedName("id") val id: String
)
