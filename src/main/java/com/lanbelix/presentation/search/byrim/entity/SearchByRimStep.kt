/*
 * Lists the search-by-rim steps in order, each naming the label that prompts the next choice; CAR
 * and ALL both prompt for a modification.
 */
package com.lanbelix.presentation.search.byrim.entity

import androidx.annotation.StringRes

import com.lanbelix.R

enum class SearchByRimStep(@StringRes val nextSearchLabel: Int) {
    NONE(R.string.select_bolt_pattern),
    BOLT_PATTERN(R.string.select_rim_diameter),
    RIM_DIAMETER(R.string.select_rim_width),
    RIM_WIDTH(R.string.select_rim_offset),
    RIM_OFFSET(R.string.select_center_bore),
    CENTER_BORE(R.string.select_a_car),
    CAR(R.string.select_modification),
    ALL(R.string.select_modification)
}
