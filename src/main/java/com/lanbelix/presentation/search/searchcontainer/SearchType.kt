/*
 * Each search mode pairs the view id of its chip with its title string, and the declaration order
 * sets chip order.
 */
package com.lanbelix.presentation.search.searchcontainer

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.lanbelix.R

enum class SearchType
(
    @get:IdRes val id : Int,
    @StringRes val titleRes : Int
) {
    BY_VEHICLE(1, R.string.search_type_by_vehicle),
    BY_RIM(2, R.string.search_type_by_rim),
    BY_TIRE_METRIC(3, R.string.search_type_by_metric_tire),
    BY_TIRE_HF(4, R.string.search_type_by_hf_tire)
}
