package com.lanbelix.domain.entity.v2

import com.lanbelix.domain.entity.FullTireSizingSystem

/**
 * One wheel (rim and tire) of a front/rear pair, as Wheel2Data reads it; sizes the server leaves
 * out are null.
 */
data class Wheel2(
    val tirePressure: TirePressure?,
    val rim: String,
    val rimDiameter: Double?,
    val rimWidth: Double?,
    val rimOffset: Double?,
    val tire: String,
    val tireSizingSystem: FullTireSizingSystem,
    val tireConstruction: String?,
    val tireWidth: Double?,
    val tireAspectRatio: Double?,
    val tireDiameter: Double?,
    val tireSectionWidth: Double?,
    val tireIs82series: Boolean,
    val loadIndex: Int?,
    val speedIndex: String?
) {
    /** The short text the screens show for this wheel: tire size and rim, e.g. "205/55R16 91V 6.5Jx16 ET46". */
    fun describe(): String = "$tire $rim"

    override fun toString(): String = describe()

    /**
     * The same pressure in three units.
     */
    data class TirePressure(
        val kPa: Double,
        val psi: Double,
        val bar: Double
    )
}
