/*
 * Holds one vehicle model's fitment details as Gson reads them from JSON, filling each field from
 * its SerializedName key, down through nested power figures, a list of wheel setups, the front and
 * rear wheels of each, and their tire pressures. Fields with a default keep it when the key is
 * missing, while lateinit fields stay unset. Each class overrides equals, hashCode and toString by
 * hand so that instances compare by content. The outer class chains into the nested ones:
 * comparing two models compares their wheel lists, then each setup, each wheel and each pressure.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and toString read every lateinit field (market, slug, generation, lockType,
 * boltPattern, wheels, options). Each must be set before those methods run, because Kotlin throws
 * UninitializedPropertyAccessException on reading an unset lateinit property, and also on one that
 * Gson set to JSON null.
 */
class ModelDetailData {

    @SerializedName(value = "market")
    private lateinit var market: MarketData

    @SerializedName(value = "body")
    private val body: String? = null

    @SerializedName(value = "trim")
    private val trim: String? = null

    @SerializedName(value = "slug")
    private lateinit var slug: String

    @SerializedName(value = "generation")
    private lateinit var generation: GenerationData

    /**
     * Stays null when the JSON omits the key; hashCode maps that null to 0.
     */
    @SerializedName(value = "stud_holes")
    private val studHoles: Int? = null

    @SerializedName(value = "pcd")
    private val pcd: Double? = null

    @SerializedName(value = "centre_bore")
    private val centreBore: Double? = null

    @SerializedName(value = "lock_type")
    private lateinit var lockType: String

    @SerializedName(value = "lock_text")
    private val lockText: String? = null

    @SerializedName(value = "bolt_pattern")
    private lateinit var boltPattern: String

    @SerializedName(value = "power")
    private val power: PowerData? = null

    @SerializedName(value = "engine_type")
    private val engineType: String? = null

    @SerializedName(value = "fuel")
    private val fuel: String? = null

    @SerializedName(value = "wheels")
    private lateinit var wheels: List<WheelsData>

    @SerializedName(value = "options")
    private lateinit var options: List<String>

    @SerializedName(value = "torque")
    private val torque: String? = null

    @SerializedName(value = "tire_type")
    private val tireType: String? = null

    @SerializedName(value = "rear_axis_stud_holes")
    private val rearAxisStudHoles: Int? = null

    @SerializedName(value = "rear_axis_pcd")
    private val rearAxisPcd: Double? = null

    @SerializedName(value = "rear_axis_centre_bore")
    private val rearAxisCentreBore: Double? = null

    /**
     * The property name differs from its JSON key, and Gson reads by the annotation, so renaming
     * the property changes nothing that is parsed.
     */
    @SerializedName(value = "rear_axis_bolt_pattern")
    private val boltPatternRear: String? = null

    /**
     * Power output in three units, each nullable and compared by value; a PowerData with all three
     * null hashes to 0 and equals any other all-null PowerData.
     */
    class PowerData {

        @SerializedName(value = "PS")
        val pS: Double? = null

        @SerializedName(value = "hp")
        val hp: Double? = null

        @SerializedName(value = "kW")
        val kW: Double? = null

        /**
         * Casting each Double? to Any? makes != call Double.equals instead of Kotlin's IEEE
         * comparison. NaN then equals NaN and 0.0 differs from -0.0, which matches Double.hashCode
         * below, so equal objects keep equal hashes.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is PowerData -> false
            else -> when {
                (pS as Any?) != (other.pS as Any?) -> false
                (hp as Any?) != (other.hp as Any?) -> false
                (kW as Any?) != (other.kW as Any?) -> false
                else -> true
            }
        }

        /**
         * Folds the three fields with multiplier 31, counting a null as 0; for example, all three
         * null gives (0*31+0)*31+0 = 0.
         */
        override fun hashCode(): Int {
            var result = pS?.hashCode() ?: 0
            result = result * 31 + (hp?.hashCode() ?: 0)
            result = result * 31 + (kW?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PowerData(pS=$pS, hp=$hp, kW=$kW)"
    }

    /**
     * One wheel setup: five boolean flags default to false when the JSON omits them, and front and
     * rear are lateinit, so both must be present before equals, hashCode or toString is called.
     */
    class WheelsData {

        @SerializedName(value = "showing_fp_only")
        val showingFpOnly = false

        @SerializedName(value = "is_stock")
        val isStock = false

        @SerializedName(value = "is_recommended_for_winter")
        val isRecommendedForWinter = false

        @SerializedName(value = "is_runflat_tires")
        val isRunFlat = false

        @SerializedName(value = "is_pressed_steel_rims")
        val isPressedSteel = false

        /**
         * Outside code can read this but not replace it, because the setter is private; Gson
         * writes the backing field through reflection.
         */
        @SerializedName(value = "front")
        lateinit var front: WheelData
            private set

        @SerializedName(value = "rear")
        lateinit var rear: WheelData
            private set

        /**
         * Checks the cheap boolean flags first and only then the nested WheelData objects, whose
         * equals walks every rim and tire field.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is WheelsData -> false
            else -> when {
                showingFpOnly != other.showingFpOnly -> false
                isStock != other.isStock -> false
                isRecommendedForWinter != other.isRecommendedForWinter -> false
                isRunFlat != other.isRunFlat -> false
                isPressedSteel != other.isPressedSteel -> false
                front != other.front -> false
                rear != other.rear -> false
                else -> true
            }
        }

        /**
         * Each flag adds 1 or 0 before the next multiply. With only isStock true, the steps give
         * 0, 1, 31, 961 and 29791, and then 29791*31 is added to front's hash.
         */
        override fun hashCode(): Int {
            var result = if (showingFpOnly) 1 else 0
            result = result * 31 + (if (isStock) 1 else 0)
            result = result * 31 + (if (isRecommendedForWinter) 1 else 0)
            result = result * 31 + (if (isRunFlat) 1 else 0)
            result = result * 31 + (if (isPressedSteel) 1 else 0)
            result = result * 31 + front.hashCode()
            result = result * 31 + rear.hashCode()
            return result
        }

        override fun toString(): String = "WheelsData(showingFpOnly=$showingFpOnly, " +
                "isStock=$isStock, " +
                "isRecommendedForWinter=$isRecommendedForWinter, " +
                "isRunFlat=$isRunFlat, " +
                "isPressedSteel=$isPressedSteel, " +
                "front=$front, " +
                "rear=$rear)"

        /**
         * Rim and tire data for one axle position; rim and tire are required lateinit strings, and
         * every other field is nullable or defaults to false.
         */
        class WheelData {

            @SerializedName(value = "tire_pressure")
            val tirePressure: TirePressureData? = null

            @SerializedName(value = "rim")
            lateinit var rim: String
                private set

            @SerializedName(value = "rim_diameter")
            val rimDiameter: Double? = null

            @SerializedName(value = "rim_width")
            val rimWidth: Double? = null

            @SerializedName(value = "rim_offset")
            val rimOffset: Double? = null

            @SerializedName(value = "tire")
            lateinit var tire: String
                private set

            @SerializedName(value = "tire_sizing_system")
            val tireSizingSystem: String? = null

            @SerializedName(value = "tire_construction")
            val tireConstruction: String? = null

            @SerializedName(value = "tire_width")
            val tireWidth: Double? = null

            @SerializedName(value = "tire_aspect_ratio")
            val tireAspectRatio: Int? = null

            @SerializedName(value = "tire_diameter")
            val tireDiameter: String? = null

            @SerializedName(value = "tire_section_width")
            val tireSectionWidth: String? = null

            @SerializedName(value = "tire_is_82series")
            val tireIs82series = false

            @SerializedName(value = "load_index")
            val loadIndex: Int? = null

            @SerializedName(value = "speed_index")
            val speedIndex: String? = null

            /**
             * Nullable Doubles are cast to Any? for the same reason as in PowerData; the String?
             * and Int? fields use plain !=, which already handles null.
             */
            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is WheelData -> false
                else -> when {
                    tirePressure != other.tirePressure -> false
                    rim != other.rim -> false
                    (rimDiameter as Any?) != (other.rimDiameter as Any?) -> false
                    (rimWidth as Any?) != (other.rimWidth as Any?) -> false
                    (rimOffset as Any?) != (other.rimOffset as Any?) -> false
                    tire != other.tire -> false
                    tireSizingSystem != other.tireSizingSystem -> false
                    tireConstruction != other.tireConstruction -> false
                    (tireWidth as Any?) != (other.tireWidth as Any?) -> false
                    tireAspectRatio != other.tireAspectRatio -> false
                    tireDiameter != other.tireDiameter -> false
                    tireSectionWidth != other.tireSectionWidth -> false
                    tireIs82series != other.tireIs82series -> false
                    loadIndex != other.loadIndex -> false
                    speedIndex != other.speedIndex -> false
                    else -> true
                }
            }

            /**
             * Calling hashCode() on a nullable value uses Kotlin's Any?.hashCode extension, which
             * returns 0 for null. A missing tirePressure or loadIndex therefore adds 0 without an
             * explicit check, while rim and tire are lateinit and must be set.
             */
            override fun hashCode(): Int {
                var result = tirePressure.hashCode()
                result = result * 31 + rim.hashCode()
                result = result * 31 + rimDiameter.hashCode()
                result = result * 31 + rimWidth.hashCode()
                result = result * 31 + rimOffset.hashCode()
                result = result * 31 + tire.hashCode()
                result = result * 31 + tireSizingSystem.hashCode()
                result = result * 31 + tireConstruction.hashCode()
                result = result * 31 + tireWidth.hashCode()
                result = result * 31 + tireAspectRatio.hashCode()
                result = result * 31 + tireDiameter.hashCode()
                result = result * 31 + tireSectionWidth.hashCode()
                // Adds 1 when the flag is true and 0 when it is false.
                result = result * 31 + (if (tireIs82series) 1 else 0)
                result = result * 31 + loadIndex.hashCode()
                result = result * 31 + speedIndex.hashCode()
                return result
            }

            /**
             * The nested pressure is printed through TirePressureData.toString.
             */
            override fun toString(): String = "WheelData(tirePressure=$tirePressure, " +
                    "rim=$rim, " +
                    "rimDiameter=$rimDiameter, " +
                    "rimWidth=$rimWidth, " +
                    "rimOffset=$rimOffset, " +
                    "tire=$tire, " +
                    "tireSizingSystem=$tireSizingSystem, " +
                    "tireConstruction=$tireConstruction, " +
                    "tireWidth=$tireWidth, " +
                    "tireAspectRatio=$tireAspectRatio, " +
                    "tireDiameter=$tireDiameter, " +
                    "tireSectionWidth=$tireSectionWidth, " +
                    "tireIs82series=$tireIs82series, " +
                    "loadIndex=$loadIndex, " +
                    "speedIndex=$speedIndex)"

        }

        /**
         * Pressure in kPa, psi and bar as non-null Doubles that stay 0.0 when a unit is missing
         * from the JSON, so an absent unit cannot be told apart from a real 0.0.
         */
        class TirePressureData {

            @SerializedName(value = "kPa")
            val kPa: Double = 0.0

            @SerializedName(value = "psi")
            val psi: Double = 0.0

            @SerializedName(value = "bar")
            val bar: Double = 0.0

            /**
             * compareTo gives a total order that treats NaN as equal to itself and 0.0 as
             * different from -0.0, the same split Double.hashCode makes, so equals and hashCode
             * stay consistent.
             */
            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is TirePressureData -> false
                else -> when {
                    kPa.compareTo(other.kPa) != 0 -> false
                    psi.compareTo(other.psi) != 0 -> false
                    bar.compareTo(other.bar) != 0 -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                var result = kPa.hashCode()
                result = result * 31 + psi.hashCode()
                result = result * 31 + bar.hashCode()
                return result
            }

            override fun toString(): String = "TirePressureData(kPa=$kPa, psi=$psi, bar=$bar)"
        }
    }

    /**
     * Compares all 22 fields in declaration order. wheels and options are equal only when they
     * hold equal elements in the same order, since List equality goes element by element.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ModelDetailData -> false
        else -> when {
            market != other.market -> false
            body != other.body -> false
            trim != other.trim -> false
            slug != other.slug -> false
            generation != other.generation -> false
            studHoles != other.studHoles -> false
            (pcd as Any?) != (other.pcd as Any?) -> false
            (centreBore as Any?) != (other.centreBore as Any?) -> false
            lockType != other.lockType -> false
            lockText != other.lockText -> false
            boltPattern != other.boltPattern -> false
            power != other.power -> false
            engineType != other.engineType -> false
            fuel != other.fuel -> false
            wheels != other.wheels -> false
            options != other.options -> false
            torque != other.torque -> false
            tireType != other.tireType -> false
            rearAxisStudHoles != other.rearAxisStudHoles -> false
            (rearAxisPcd as Any?) != (other.rearAxisPcd as Any?) -> false
            (rearAxisCentreBore as Any?) != (other.rearAxisCentreBore as Any?) -> false
            boltPatternRear != other.boltPatternRear -> false
            else -> true
        }
    }

    /**
     * Nullable fields use ?: 0 and lateinit fields call hashCode directly. Any field added to or
     * removed from equals must be changed here too, so equal instances keep equal hashes.
     */
    override fun hashCode(): Int {
        // Reads a lateinit field, so hashing an instance whose JSON lacked market throws instead
        // of returning a value.
        var result = market.hashCode()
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
        // List.hashCode combines each WheelsData hash, so it reaches every WheelData and
        // TirePressureData below it as well.
        result = result * 31 + wheels.hashCode()
        result = result * 31 + options.hashCode()
        result = result * 31 + (torque?.hashCode() ?: 0)
        result = result * 31 + (tireType?.hashCode() ?: 0)
        result = result * 31 + (rearAxisStudHoles?.hashCode() ?: 0)
        result = result * 31 + (rearAxisPcd?.hashCode() ?: 0)
        result = result * 31 + (rearAxisCentreBore?.hashCode() ?: 0)
        result = result * 31 + (boltPatternRear?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested objects print through their own toString overrides, so the whole wheel tree appears
     * on one line.
     */
    override fun toString(): String = "ModelDetailData(market=$market, " +
            "body=$body, trim=$trim, " +
            "slug=$slug, " +
            "generation=$generation, " +
            "studHoles=$studHoles, " +
            "pcd=$pcd, " +
            "centreBore=$centreBore, " +
            "lockType=$lockType, " +
            "lockText=$lockText, " +
            "boltPattern=$boltPattern, " +
            "power=$power, " +
            "engineType=$engineType, " +
            "fuel=$fuel, wheels=$wheels, " +
            "options=$options, " +
            "torque=$torque, " +
            "tireType=$tireType, " +
            "rearAxisStudHoles=$rearAxisStudHoles, " +
            "rearAxisPcd=$rearAxisPcd, " +
            "rearAxisCentreBore=$rearAxisCentreBore, " +
            "boltPatternRear=$boltPatternRear)"


}
