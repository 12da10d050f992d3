package com.lanbelix.data.livesettings

import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.domain.entity.LiveSettings

object LiveSettingsHelper {


    /**
     * Builds fixed settings in place of fetched ones: tire tests filtered to 2022 with an empty
     * list, and the tire tests link enabled.
     */
    fun buildSettings() = LiveSettings(
        testsQueryParams = LiveSettings.TireTestsQueryParams(
            brands = listOf(
                TireTestsFilter.Year.YEAR_2022
            ),
            list = emptyList()
        ),
        urls = LiveSettings.Urls(
            urlTires = "https://scores.example/score/",

            ),
        features = LiveSettings.FeatureToggle(
            tireTestsLink =  true
        )
    )



}
