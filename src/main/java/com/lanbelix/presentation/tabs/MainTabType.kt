/*
 * Maps each main tab to its menu item id, pager position and analytics event, and maps an item id
 * back to its tab.
 */
package com.lanbelix.presentation.tabs

import androidx.annotation.IdRes
import com.lanbelix.R

enum class MainTabType(
        @IdRes val id: Int,
        val pagerPosition: Int,
        val analyticsEvent: String
) {
    HOME(R.id.tab_home2, pagerPosition = 0, analyticsEvent = "main_tab_activated"),
    SEARCH(R.id.tab_search2, pagerPosition = 1, analyticsEvent = "search_tab_activated"),
    CALC(R.id.tab_calc, pagerPosition = 2, analyticsEvent = "calc_tab_activated"),
    PROFILE(R.id.tab_profile, pagerPosition = 3, analyticsEvent = "profile_tab_activated");

    companion object {
        /**
         * Keyed by item id, so a duplicate id would let the later constant replace the earlier
         * one.
         */
        val enumMap = values().associateBy { it.id }
    }
}
