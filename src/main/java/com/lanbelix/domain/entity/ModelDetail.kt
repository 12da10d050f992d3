/*
 * Holds one vehicle configuration: make and model identity, hub fitment measured separately for
 * the front and rear axle, engine data, view and favourite timestamps, and a list of wheel and
 * tire fitments. Wheels pairs a front and a rear Wheel with flags, Wheel carries rim and tire
 * sizes, and TirePressure and Power give one quantity in several units. toString and hashCode are
 * written by hand, while equals is the one the data class generates. Wheels.toString prints each
 * side through deepToStringSafe, which reports to Analytics when a side yields no text.
 */
package com.lanbelix.domain.entity

import androidx.annotation.Keep
import com.lanbelix.misc.analytics.Analytics
import java.io.Serializable
import java.util.Date

/**
 * Front values use the plain names (pcd, centreBore, studHoles, boltPattern), and the rear-axis
 * values sit in their own nullable fields. The nested Wheels, Wheel, TirePressure and Power types
 * also implement Serializable, because Java serialization of this object walks every field it
 * reaches.
 */
data class ModelDetail(
        val year: Int,
        val generation: Generation,
        val lockType: LockType,
        val market: Market,

        val power: Power?,

        val pcd: Double?,         // FRONT
        val centreBore: Double?,  // FRONT
        val rearAxisPcd: Double?,
        val rearAxisCentreBore: Double?,

        val studHoles: Int?,
        val rearAxisStudHoles: Int?,

        @JvmField val make: String,
        @JvmField val makeName: String?,
        @JvmField val model: String,
        val modelName: String?,
        @JvmField val trimName: String?,

        val body: String?,
        @JvmField val trim: String?,
        @JvmField val slug: String,

        val lockText: String?,
        val boltPattern: String,

        val engineType: String?,
        val fuel: String?,
        val torque: String?,
        val tireType: String?,
        val boltPatternRear: String?,

        val lastSeenDate: Date?,
        val addedToFavorites: Date?,

        val wheels: List<Wheels>,

        val options: List<String>
) : Serializable {

    // toString and hashCode use their own field order, not the constructor's
    override fun toString(): String {
        // @formatter:off
        return "ModelDetail(" +
                "make=" + make +
                ", makeName=" + makeName +
                ", model=" + model +
                ", modelName=" + modelName +
                ", year=" + year +
                ", trimName=" + trimName +
                ", market=" + market +
                ", body=" + body +
                ", trim=" + trim +
                ", slug=" + slug +
                ", generation=" + generation +
                ", studHoles=" + studHoles +
                ", pcd=" + pcd +
                ", centreBore=" + centreBore +
                ", lockType=" + lockType +
                ", lockText=" + lockText +
                ", boltPattern=" + boltPattern +
                ", power=" + power +
                ", engineType=" + engineType +
                ", fuel=" + fuel +
                ", wheels=" + wheels +
                ", lastSeenDate=" + lastSeenDate +
                ", addedToFavorites=" + addedToFavorites +
                ", options=" + options +
                ", torque=" + torque +
                ", tireType=" + tireType +
                ", rearAxisStudHoles=" + rearAxisStudHoles +
                ", rearAxisPcd=" + rearAxisPcd +
                ", rearAxisCentreBore=" + rearAxisCentreBore +
                ", boltPatternRear=" + boltPatternRear + ')'.toString()
        // @formatter:on
    }

    /**
     * Folds all 30 constructor properties with the usual multiply-by-31 step, and a null field
     * adds 0. Since equals compares the same 30 properties, equal objects always hash alike. A new
     * property should be added here too, or two objects that differ only in it will always
     * collide. The timestamps are part of the hash, so the same vehicle seen at two different
     * times hashes differently.
     */
    override fun hashCode(): Int {
        var result = make.hashCode()
        result = result * 31 + (makeName?.hashCode() ?: 0)
        result = result * 31 + model.hashCode()
        result = result * 31 + (modelName?.hashCode() ?: 0)
        // Year is added as its raw Int. Overflow while building the hash just wraps, which is
        // harmless for a hash code.
        result = result * 31 + year
        result = result * 31 + (trimName?.hashCode() ?: 0)
        result = result * 31 + market.hashCode()
        result = result * 31 + (body?.hashCode() ?: 0)
        result = result * 31 + (trim?.hashCode() ?: 0)
        result = result * 31 + slug.hashCode()
        result = result * 31 + generation.hashCode()
        result = result * 31 + (studHoles?.hashCode() ?: 0)
        result = result * 31 + (pcd?.hashCode() ?: 0)
        result = result * 31 + (centreBore?.hashCode() ?: 0)
        result = result * 31 + lockType.hashCode()
        result = result * 31 + (lockText?.hashCode() ?: 0)
        result = result * 31 + boltPattern.hashCode()
        result = result * 31 + (power?.hashCode() ?: 0)
        result = result * 31 + (engineType?.hashCode() ?: 0)
        result = result * 31 + (fuel?.hashCode() ?: 0)
        // The list hash combines each Wheels' generated hash, so a change in any tire or rim field
        // changes this result.
        result = result * 31 + wheels.hashCode()
        result = result * 31 + (lastSeenDate?.hashCode() ?: 0)
        result = result * 31 + (addedToFavorites?.hashCode() ?: 0)
        result = result * 31 + options.hashCode()
        result = result * 31 + (torque?.hashCode() ?: 0)
        result = result * 31 + (tireType?.hashCode() ?: 0)
        result = result * 31 + (rearAxisStudHoles?.hashCode() ?: 0)
        result = result * 31 + (rearAxisPcd?.hashCode() ?: 0)
        result = result * 31 + (rearAxisCentreBore?.hashCode() ?: 0)
        result = result * 31 + (boltPatternRear?.hashCode() ?: 0)
        return result
    }

    @Keep
    data class Wheels(
            val showingFpOnly: Boolean,
            val isStock: Boolean,
            val isRecommendedForWinter: Boolean,
            val isRunFlat: Boolean,
            val isPressedSteel: Boolean,

            val front: Wheel,
            val rear: Wheel
    ) : Serializable {

        /**
         * Only rim is a required string. tire defaults to empty, and every other measurement may
         * be null when it is unknown.
         */
        @Keep
        data class Wheel(
                val tirePressure: TirePressure?,

                val rim: String,
                val rimDiameter: Double?,
                val rimWidth: Double?,
                val rimOffset: Double?,

                val tire: String = "", // 205/55R16
                val tireSizingSystem: FullTireSizingSystem?,
                val tireConstruction: String?,

                val tireWidth: Double?, // 155
                val tireAspectRatio: Int?, // 80
                val tireDiameter: String?, // 14
                val tireSectionWidth: String?,
                val tireIs82series: Boolean,
                val loadIndex: Int?,
                val speedIndex: String?
        ) : Serializable {

            /**
             * This is the short form. For example, tire "205/55R16" and rim r give "205/55R16 r".
             * When tire keeps its empty default, the text starts with a space.
             */
            override fun toString(): String {
                return tire + " " + rim
            }

            /**
             * The 82-series flag takes priority over the stored ratio. If the flag is true and
             * tireAspectRatio is null or 80, this gives 82. If the flag is false, it gives
             * tireAspectRatio as it is, which may be null.
             */
            val aspectRatioCompat: Int?
                get() = if (tireIs82series) 82 else tireAspectRatio

            /**
             * This is the full field dump used by Wheels.toString. Only rim and tire are wrapped
             * in single quotes.
             */
            fun deepToString(): String {
                // @formatter:off
                return "Wheel(" +
                        "tirePressure=" + tirePressure +
                        ", rim='" + rim + '\''.toString() +
                        ", rimDiameter=" + rimDiameter +
                        ", rimWidth=" + rimWidth +
                        ", rimOffset=" + rimOffset +
                        ", tire='" + tire + '\''.toString() +
                        ", tireSizingSystem=" + tireSizingSystem +
                        ", tireConstruction=" + tireConstruction +
                        ", tireWidth=" + tireWidth +
                        ", tireAspectRatio=" + tireAspectRatio +
                        ", tireDiameter=" + tireDiameter +
                        ", tireSectionWidth=" + tireSectionWidth +
                        ", tireIs82series=" + tireIs82series +
                        ", loadIndex=" + loadIndex +
                        ", speedIndex=" + speedIndex + ')'.toString()
                // @formatter:on
            }
        }

        /**
         * Each field holds the same pressure in a different unit. Nothing here converts between
         * them or checks that they agree, so the caller must fill in all three.
         */
        @Keep
        data class TirePressure(
                /**
                 * @see PressureUnit.KPA
                 */
                val kPa: Double,
                /**
                 * @see PressureUnit.PSI
                 */
                val psi: Double,
                /**
                 * @see PressureUnit.BAR
                 */
                val bar: Double
        ) : Serializable

        /**
         * The Java getter name is pinned to isRearWheelAvailable. Availability depends only on the
         * rear rim diameter being non-null, and the other rear fields are ignored.
         */
        @get:JvmName("isRearWheelAvailable")
        val isRearWheelAvailable: Boolean
            get() = this.rear.rimDiameter != null

        override fun toString(): String {
            // some kind of debugging
            val frontStr = front.deepToStringSafe()
            // Front is handled before rear, so a problem on both sides produces two separate
            // Analytics reports.
            val rearStr = rear.deepToStringSafe()

            // @formatter:off
            return "Wheels(" +
                    "showingFpOnly=" + showingFpOnly +
                    ", isStock=" + isStock +
                    ", isRecommendedForWinter=" + isRecommendedForWinter +
                    ", isRunFlat=" + isRunFlat +
                    ", isPressedSteel=" + isPressedSteel +
                    ", front=" + frontStr +
                    ", rear=" + rearStr + ')'.toString()
            // @formatter:on
        }

        /**
         * The receiver is nullable so a missing Wheel reaching this point is handled by reporting
         * it instead of throwing an exception.
         */
        private fun Wheel?.deepToStringSafe(): String? {
            val notNullStr = this?.deepToString()
            if (notNullStr != null) {
                return notNullStr
            }

            // The error is reported and then null is returned, so the caller's string
            // concatenation prints "null" for that side.
            Analytics.trackError("wtf_wheel_null", IllegalStateException("Somehow wheel is null"), null)
            return null
        }
    }

    /**
     * Each unit is nullable on its own, so any mix of known and unknown values is allowed.
     */
    @Keep
    data class Power(val pS: Double?, // or horsePower
                     val hp: Double?,
                     val kW: Double?) : Serializable
}
