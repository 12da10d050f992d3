/*
 * Enumerates setting kinds, each holding the string resource for its label; selections report one
 * back.
 */
package com.lanbelix.presentation.settings

import androidx.annotation.StringRes
import com.lanbelix.R

/** Types of settings. */
enum class SettingType(@StringRes val labelRes: Int) {

    MEASUREMENT_SYSTEM(R.string.settings_measurement_system_label),
    WHATS_NEW(R.string.whats_new_title),
    APP_THEME(R.string.settings_theme_title)
}
