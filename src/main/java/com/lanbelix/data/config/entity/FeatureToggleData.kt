/*
 * Gson-mapped feature flags; "db_clear" defaults to false.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class FeatureToggleData(
    @SerializedName("db_clear")
    val dbClear: Boolean = false
)
