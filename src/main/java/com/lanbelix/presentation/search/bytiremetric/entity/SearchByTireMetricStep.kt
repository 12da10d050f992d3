/*
 * Each step names the last choice made and holds the string resource hinting at the next choice;
 * ALL holds -1 instead.
 */
package com.lanbelix.presentation.search.bytiremetric.entity

import androidx.annotation.StringRes
import com.lanbelix.R

enum class SearchByTireMetricStep(@StringRes val selectionHint: Int) {
    NONE(R.string.select_section_width),
    SECTION_WIDTHS(R.string.select_aspect_ratio),
    ASPECT_RATIO(R.string.select_rim_diameter),
    RIM_DIAMETER(R.string.select_a_car),
    CAR(R.string.select_modification),
    ALL(-1);
}
