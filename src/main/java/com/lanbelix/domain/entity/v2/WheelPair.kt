package com.lanbelix.domain.entity.v2

/**
 * One fitment: front and rear wheels with its flags, as WheelPairData reads it.
 */
data class WheelPair(
    val isStock: Boolean,
    val showingFpOnly: Boolean,
    val isWinter: Boolean,
    val isRunFlat: Boolean,
    val isPressedSteelRims: Boolean,
    val front: Wheel2,
    val rear: Wheel2
)
