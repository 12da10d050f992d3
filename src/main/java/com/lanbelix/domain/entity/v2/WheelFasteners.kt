package com.lanbelix.domain.entity.v2

/**
 * Wheel fastener kind (e.g. lug nuts) and thread size; either may be unknown.
 */
data class WheelFasteners(
    val type: String?,
    val threadSize: String?
)
