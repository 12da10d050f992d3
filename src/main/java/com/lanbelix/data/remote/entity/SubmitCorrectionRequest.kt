package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

/** Body of POST /mobile/corrections/. */
class SubmitCorrectionRequest(
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("type") val type: String,
    @SerializedName("source") val source: String,
    @SerializedName("geo") val geo: String,
    @SerializedName("device_info") val deviceInfo: String
)
