package com.lanbelix.presentation.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Settings list item. */
sealed class SettingItem(
    val description: String? = null,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val descriptionRes: Int? = null
) {

    /** Region selection item. */
    class RegionsItem(
        description: String? = null,
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int,
        @StringRes descriptionRes: Int? = null
    ) : SettingItem(description, titleRes, iconRes, descriptionRes)

    /** Measurement system setting item. */
    class MeasurementSystem(
        description: String? = null,
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int,
        @StringRes descriptionRes: Int? = null
    ) : SettingItem(description, titleRes, iconRes, descriptionRes)

    /** Theme selection menu item. */
    class ThemeItem(
        description: String? = null,
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int,
        @StringRes descriptionRes: Int? = null
    ) : SettingItem(description, titleRes, iconRes, descriptionRes)

    /** Application language selection settings item. */
    class AppLanguageItem(
        description: String? = null,
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int,
        @StringRes descriptionRes: Int? = null
    ) : SettingItem(description, titleRes, iconRes, descriptionRes)

    /** Item to enable or disable the "what's new" setting. */
    class WhatsNewItem(
        description: String? = null,
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int,
        @StringRes descriptionRes: Int? = null
    ) : SettingItem(description, titleRes, iconRes, descriptionRes)
}
