/*
 * Pairs each unit system with a stored key and its title and description strings.
 */
package com.lanbelix.domain.entity

import androidx.annotation.StringRes
import com.lanbelix.R

enum class MeasurementSystem(
    val param: String, @StringRes val resId: Int, @StringRes val descriptionResIs: Int
) {
    METRIC("metric", R.string.settings_measurement_system_metric, R.string.settings_measurement_system_metric_description),
    IMPERIAL("imperial", R.string.settings_measurement_system_imperial, R.string.settings_measurement_system_imperial_description);

    companion object {
        /**
         * Maps a stored key back to its constant; an unknown key gives null.
         */
        val enumMap = values().associateBy(MeasurementSystem::param)
    }
}
