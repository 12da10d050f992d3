/*
 * Names the two result views of a comparison, each with its title string, and lets callers switch
 * from one to the other.
 */
package com.lanbelix.presentation.calc.compare

import androidx.annotation.StringRes
import com.lanbelix.R

enum class CompareResultsType(@StringRes val titleRes: Int) {
    SPECS(
        R.string.calc_compare_type_specs
    ),

    CHARACTERISTICS(
        R.string.calc_compare_type_characteristics
    );

    fun opposite() = if (this == SPECS) {
        CHARACTERISTICS
    } else SPECS
}
