/*
 * Value type for a limited offer setting, made of an enabled flag and a frequency in days,
 * compared by both fields.
 */
package com.lanbelix.domain.entity

class LimitedOfferFeature(
    val enabled: Boolean,
    val offerFrequencyDays: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitedOfferFeature) return false
        if (enabled != other.enabled) return false
        return offerFrequencyDays == other.offerFrequencyDays
    }

    /**
     * For example, enabled with 7 days hashes to 31*1+7 = 38.
     */
    override fun hashCode() =
            31 * (if (enabled) 1 else 0) +
                    offerFrequencyDays

    override fun toString(): String =
            "LimitedOfferFeature(" +
                    "enabled=$enabled, " +
                    "offerFrequencyDays=$offerFrequencyDays" +
                    ")"
}
