/*
 * Enumerates three search modes, each with a numeric id and a title string; Kotlin flags every use
 * as deprecated.
 */
package com.lanbelix.domain.entity

import androidx.annotation.StringRes
import com.lanbelix.R

@Deprecated("Use new type with separate type for tire searches")
enum class SearchType(val id: Int, @StringRes val titleRes: Int) {
    BY_VEHICLE(1, R.string.search_type_by_vehicle),
    BY_TIRE(2, R.string.search_type_by_tire),
    BY_RIM(3, R.string.search_type_by_rim),
}
