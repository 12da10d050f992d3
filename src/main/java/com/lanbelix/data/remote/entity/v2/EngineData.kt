package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Engine

/**
 * Data model of car engine.
 *
 * @property fuel fuel model of car
 * @property capacity capacity of engine
 * @property type engine type
 * @property power [EngineData.Power] power of engine
 * @constructor Create [EngineData]
 */
data class EngineData(
    @SerializedName("fuel")
    val fuel: String?,
    @SerializedName("capacity")
    val capacity: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("power")
    val power: Power?,
    @SerializedName("code")
    val code: String?
) : DataModel<Engine> {

    /**
     * To engine.
     *
     * @return [Engine] domain model
     */
    override fun toModel(): Engine {
        // Every nullable engine field is passed through unchanged. Any defaulting of missing
        // values is left to the domain model and its callers.
        return Engine(
            fuel = fuel,
            capacity = capacity,
            type = type,
            power = power?.run {
                // Power is copied field by field, so kW, PS and hp reach the domain model
                // unchanged. A null power stays null rather than becoming a zero-valued object.
                Engine.Power(kw, ps, hp)
            },
            code = code
        )
    }

    /**
     * Nested DTO class of power.
     *
     * @property kw power in S.I. units
     * @property ps power in Germany - PferdeStärken
     * @constructor Create [Power]
     */
    data class Power(
        @SerializedName("kW")
        val kw: Double,
        @SerializedName("PS")
        val ps: Int,
        @SerializedName("hp")
        val hp: Int
    )
}
