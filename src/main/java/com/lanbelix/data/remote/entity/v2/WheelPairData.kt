/*
 * Pairs the front and rear wheel setups of one fitment with its flags, and toModel converts both
 * Wheel2Data children before it builds the domain WheelPair.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.WheelPair

data class WheelPairData(
    @SerializedName("is_stock") private val isStock: Boolean,
    @SerializedName("showing_fp_only") private val showingFpOnly: Boolean,
    @SerializedName("is_recommended_for_winter") private val isWinter: Boolean,
    @SerializedName("is_runflat_tires") private val isRunFlat: Boolean,
    @SerializedName("is_pressed_steel_rims") private val isPressedSteelRims: Boolean,
    @SerializedName("front") private val front: Wheel2Data,
    @SerializedName("rear") private val rear: Wheel2Data
) : DataModel<WheelPair> {
    /**
     * The five Boolean flags go into WheelPair by position, so their order here must match its
     * constructor; isWinter is read from the is_recommended_for_winter key.
     */
    override fun toModel(): WheelPair {
        return WheelPair(
            isStock,
            showingFpOnly,
            isWinter,
            isRunFlat,
            isPressedSteelRims,
            front.toModel(),
            rear.toModel()
        )
    }
}
