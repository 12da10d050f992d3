/*
 * Converts remotely fetched settings into the domain LiveSettings. Each of the three sections is
 * optional and stays null when the response omits it.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.LiveSettingsData
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.domain.entity.LiveSettings
import com.lanbelix.domain.mapper.ObjectMapper

class LiveSettingsDataMapper : ObjectMapper<LiveSettingsData, LiveSettings> {

    companion object {

        /**
         * Filter values are matched against the Year and Season enumMaps. Any value not found
         * there, or whose mapped year or slug is null, is dropped, so two listed years with one
         * unknown give a one-element list. A null years or seasons list stays null rather than
         * becoming empty.
         */
        fun mapLiveSettings(from: LiveSettingsData): LiveSettings {
            return LiveSettings(
                tireTestsFilters = from.tireTestsFilters?.let { filters ->
                    LiveSettings.TireTestsQueryParams(
                        years = filters.years?.mapNotNull { year -> TireTestsFilter.Year.enumMap[year]?.year },
                        seasons = filters.seasons?.mapNotNull { season ->
                            TireTestsFilter.Season.enumMap[season]?.slug
                        }
                    )
                },
                urls = from.urls?.let { urls -> LiveSettings.Urls(tireScoreHint = urls.tireScoreHint) },
                featureToggles = from.featureToggle?.let { toggle ->
                    LiveSettings.FeatureToggle(tireTestsIsNew = toggle.tierTestsIsNew)
                }
            )
        }
    }

    override fun map(from: LiveSettingsData): LiveSettings {
        return mapLiveSettings(from)
    }
}
