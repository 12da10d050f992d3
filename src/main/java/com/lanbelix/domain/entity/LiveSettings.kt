/*
 * Groups optional remote settings: tire test filters, URLs and feature toggles, each a nested
 * value class. Every class compares all its fields by value, and a null field equals only another
 * null. Hashing combines the parts with the usual multiply-by-31 pattern.
 */
package com.lanbelix.domain.entity

class LiveSettings(
    val tireTestsFilters: TireTestsQueryParams?,
    val urls: Urls?,
    val featureToggles: FeatureToggle?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveSettings) return false
        if (tireTestsFilters != other.tireTestsFilters) return false
        if (urls != other.urls) return false
        return featureToggles == other.featureToggles
    }

    override fun hashCode(): Int {
        // The hashCode calls on nullable fields use Kotlin's Any?.hashCode extension, which
        // returns 0 for null. A settings object with all three parts null therefore hashes to
        // (31*0+0)*31+0 = 0.
        return (31 * tireTestsFilters.hashCode() +
                urls.hashCode()) * 31 +
                featureToggles.hashCode()
    }

    override fun toString(): String =
            "LiveSettings(" +
                    "tireTestsFilters=$tireTestsFilters, " +
                    "urls=$urls, " +
                    "featureToggles=$featureToggles" +
                    ")"

    class TireTestsQueryParams(
        val years: List<Int>?,
        val seasons: List<String>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TireTestsQueryParams) return false
            if (years != other.years) return false
            return seasons == other.seasons
        }

        /**
         * A null list counts as 0, so null years and null seasons hash to 0. Lists compare element
         * by element in order.
         */
        override fun hashCode() =
                31 * years.hashCode() +
                        seasons.hashCode()

        override fun toString(): String =
                "TireTestsQueryParams(" +
                        "years=$years, " +
                        "seasons=$seasons" +
                        ")"
    }

    /**
     * Wraps one optional URL string; equality and hash depend on that string alone.
     */
    class Urls(
        val tireScoreHint: String?
    ) {
        override fun toString(): String =
                "Urls(" +
                        "tireScoreHint=$tireScoreHint" +
                        ")"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Urls) return false
            return tireScoreHint == other.tireScoreHint
        }

        override fun hashCode() =
                tireScoreHint?.hashCode() ?: 0
    }

    class FeatureToggle(
        val tireTestsIsNew: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeatureToggle) return false
            return tireTestsIsNew == other.tireTestsIsNew
        }

        /**
         * A null flag hashes to 0 and equals only another null flag, never false.
         */
        override fun hashCode(): Int = tireTestsIsNew.hashCode()

        override fun toString(): String =
                "FeatureToggle(" +
                        "tireTestsIsNew=$tireTestsIsNew" +
                        ")"
    }
}
