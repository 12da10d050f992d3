/*
 * Converts one wheel's rim and tire description from the JSON payload into the domain Wheel2. Gson
 * fills the private fields, then toModel copies them in order, converts the optional tire pressure
 * through the nested TirePressureData, and resolves the sizing-system string to a
 * FullTireSizingSystem value.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.FullTireSizingSystem
import com.lanbelix.domain.entity.v2.Wheel2

data class Wheel2Data(
    @SerializedName("tire_pressure") private val tirePressure: TirePressureData?,
    @SerializedName("rim") private val rim: String,
    @SerializedName("rim_diameter") private val rimDiameter: Double?,
    @SerializedName("rim_width") private val rimWidth: Double?,
    @SerializedName("rim_offset") private val rimOffset: Double?,
    @SerializedName("tire") private val tire: String,
    @SerializedName("tire_sizing_system") private val tireSizingSystem: String?,
    @SerializedName("tire_construction") private val tireConstruction: String?,
    @SerializedName("tire_width") private val tireWidth: Double?,
    @SerializedName("tire_aspect_ratio") private val tireAspectRatio: Double?,
    @SerializedName("tire_diameter") private val tireDiameter: Double?,
    @SerializedName("tire_section_width") private val tireSectionWidth: Double?,
    @SerializedName("tire_is_82series") private val tireIs82series: Boolean,
    @SerializedName("load_index") private val loadIndex: Int?,
    @SerializedName("speed_index") private val speedIndex: String?
) : DataModel<Wheel2> {
    override fun toModel(): Wheel2 {
        // A missing tire_pressure object stays null. A null tire_sizing_system is looked up under
        // an empty-string key, and any lookup that finds no entry in enumMap falls back to METRIC,
        // so an unrecognised code never makes the mapping fail.
        return Wheel2(
            tirePressure?.toModel(),
            rim,
            rimDiameter,
            rimWidth,
            rimOffset,
            tire,
            FullTireSizingSystem.enumMap[tireSizingSystem ?: ""] ?: FullTireSizingSystem.METRIC,
            tireConstruction,
            tireWidth,
            tireAspectRatio,
            tireDiameter,
            tireSectionWidth,
            tireIs82series,
            loadIndex,
            speedIndex
        )
    }

    /**
     * Holds the pressure in kilopascals, psi and bar exactly as the server sends them; nothing is
     * converted here, so the three values agree only as far as the payload makes them agree.
     */
    data class TirePressureData(
        @SerializedName("kPa") private val kPa: Double,
        @SerializedName("psi") private val psi: Double,
        @SerializedName("bar") private val bar: Double
    ): DataModel<Wheel2.TirePressure> {
        override fun toModel(): Wheel2.TirePressure {
            return Wheel2.TirePressure(
                kPa, psi, bar
            )
        }
    }

}
