/*
 * Models one tire and rim combination with its OE flag, size differences and a replacement
 * suggestion.
 */
package com.lanbelix.domain.entity

data class UpStep(
    val tire: UpStepTire,
    val rim: UpStepRim,
    val isOe: Boolean,
    val difference: Difference,
    var suggestion: ReplacementSuggestion = ReplacementSuggestion.NOT_RECOMMENDED,
) {

    data class UpStepTire(
        val designation: String,
        val sectionWidth: Int,
        val aspectRatio: Int,
        val weight: Double,
    )

    data class UpStepRim(
        val designation: String,
        val diameter: Double,
        val width: Double,
        val offset: Int,
        val backspacing: Int,
        val weight: Double,
    )

    data class Difference(
        val sRelative: Double,
        val sAbsolute: Double,
        val doRelative: Double,
        val doAbsolute: Double,
    )

    enum class ReplacementSuggestion {
        NOT_RECOMMENDED,
        OPTIONAL,
        RECOMMENDED,
    }
}
