/*
 * Lists theme choices, each paired with a stored key and a display string.
 */
package com.lanbelix.domain.entity

import androidx.annotation.StringRes
import com.lanbelix.R

enum class ThemeSetting(val param: String, @StringRes val resId: Int) {
    LIGHT("light", R.string.settings_theme_light),
    DARK("dark", R.string.settings_theme_dark),
    SYSTEM_DEFAULT("system_default", R.string.settings_theme_system_default);

    companion object {
        /**
         * Maps stored keys back to constants; unknown keys give null.
         */
        val enumMap = values().associateBy(ThemeSetting::param)
    }
}
