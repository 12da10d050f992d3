/*
 * Passes the fastener type and thread size from JSON into the domain WheelFasteners unchanged, so
 * absent keys stay null.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.WheelFasteners

data class WheelFastenersData(
    @SerializedName("type")
    private val type: String?,
    @SerializedName("thread_size")
    private val threadSize: String?
) : DataModel<WheelFasteners> {

    override fun toModel(): WheelFasteners {
        return WheelFasteners(
            type,
            threadSize
        )
    }
}
