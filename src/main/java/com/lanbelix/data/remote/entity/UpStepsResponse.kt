package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Upsteps response.
 *
 * @property steps of upstep configuration
 * @constructor Create [UpStepsResponse]
 */
data class UpStepsResponse(
    @SerializedName("data")
    val steps: List<UpStepData>
)
