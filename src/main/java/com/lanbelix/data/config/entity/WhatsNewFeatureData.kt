/*
 * Gson-mapped caps: max_features_count defaults to 5 and max_features_new_user_count defaults to
 * 0.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

class WhatsNewFeatureData(
    @SerializedName("max_features_count")
    val maxFeaturesCount: Int = 5,
    @SerializedName("max_features_new_user_count")
    val maxFeaturesNewUserCount: Int = 0
)
