/*
 * Lists the two tire-size search modes, each paired with a string resource title.
 */
package com.lanbelix.domain

import androidx.annotation.StringRes

import com.lanbelix.R

enum class TireSearchType(@StringRes val titleRes: Int) {
    ISO_METRIC(R.string.search_type_by_tire_metric),
    HIGH_FLOATATION(R.string.search_type_by_tire_hf)
}
