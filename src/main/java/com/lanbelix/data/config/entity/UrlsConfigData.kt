/*
 * Gson-mapped URL settings holding the "partnership" string.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

class UrlsConfigData(
    @SerializedName("partnership")
    val partnership: String
)
