/*
 * Lists the search-by-model steps. Each step pairs the string resource for the next selection
 * prompt with a flag for free-text search. Only NONE and MAKE turn that flag on; the others keep
 * the false default.
 */
package com.lanbelix.presentation.search.bymodel.entity

import androidx.annotation.StringRes
import com.lanbelix.R

enum class SearchByModelStep(
    @StringRes val nextSearchLabel: Int,
    val searchTextEnabled: Boolean = false
) {
    NONE(nextSearchLabel = R.string.select_make, true),
    MAKE(nextSearchLabel = R.string.select_model, true),
    MODEL(nextSearchLabel = R.string.select_generation),
    GENERATION(nextSearchLabel = R.string.select_modification),
    ALL(nextSearchLabel = R.string.select_modification),
}
