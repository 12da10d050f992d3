/*
 * Maps each kind of change between two wheel setups to a label string, a text colour and an
 * optional arrow icon, which CharacteristicChangeView renders.
 */
package com.lanbelix.presentation.calc.compare

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanbelix.R

enum class CharacteristicChangeType(
    @StringRes val label: Int,
    @ColorRes val labelColor: Int,
    @DrawableRes val arrowRes: Int? = null
) {
    NO_CHANGES(
        R.string.calc_compare_change_type_no_changes,
        R.color.colorBlack
    ),

    ALMOST_NO_DIFFERENCE(
        R.string.calc_compare_almost_no_difference,
        R.color.colorBlack
    ),

    /**
     * IMPROVE and DECREASE use the positive colour while WORSEN and INCREASE use the negative one,
     * so arrow direction and colour vary independently: INCREASE points up in the negative colour.
     */
    IMPROVE(
        R.string.calc_compare_change_type_improve,
        R.color.colorPositive,
        R.drawable.ic_arrow_up
    ),

    WORSEN(
        R.string.calc_compare_change_type_worsen,
        R.color.colorNegative,
        R.drawable.ic_arrow_down
    ),

    INCREASE(
        R.string.calc_compare_change_type_increase,
        R.color.colorNegative,
        R.drawable.ic_arrow_up
    ),

    DECREASE(
        R.string.calc_compare_change_type_decrease,
        R.color.colorPositive,
        R.drawable.ic_arrow_down
    );

    /**
     * Swaps the positive and negative colours and keeps any other colour, so INCREASE yields
     * colorPositive while NO_CHANGES stays black.
     */
    fun reverseColourRes() = when (labelColor) {
        R.color.colorPositive -> R.color.colorNegative
        R.color.colorNegative -> R.color.colorPositive
        else -> labelColor
    }
}
