/*
 * Builds a fixed LiveSettings value in code: a tire test filter limited to the 2022 year with no
 * seasons, a score hint URL, and the tire-tests feature flagged as new.
 */
package com.lanbelix.data.livesettings

import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.domain.entity.LiveSettings

object LiveSettingsHelper {


    /**
     * Each call builds a new instance from constants, with no remote lookup.
     */
    fun buildSettings() = LiveSettings(
        tireTestsFilters = LiveSettings.TireTestsQueryParams(
            years = listOf(
                TireTestsFilter.Year.YEAR_2022.year
            ),
            seasons = emptyList()
        ),
        urls = LiveSettings.Urls(
            tireScoreHint = "https://scores.example/score/",
        ),
        featureToggles = LiveSettings.FeatureToggle(
            tireTestsIsNew = true
        )
    )



}
