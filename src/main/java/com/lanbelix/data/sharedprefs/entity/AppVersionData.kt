/*
 * App version name and code for Gson under snake_case keys, with fixed defaults.
 */
package com.lanbelix.data.sharedprefs.entity

import com.google.gson.annotations.SerializedName

data class AppVersionData(
    @SerializedName("version_name") val versionName: String = "2.14.5",
    @SerializedName("version_code") val versionCode: Int = 85
)
