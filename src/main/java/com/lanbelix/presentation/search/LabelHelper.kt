/*
 * Turns a raw fuel-type value into display text using LocalizationMapper.
 */
package com.lanbelix.presentation.search

import android.content.Context
import com.lanbelix.presentation.misc.LocalizationMapper

class LabelHelper {
    companion object {
        @JvmStatic
        fun getLocalizedLabel(context: Context, value: String?): String {
            val resId = value?.let { LocalizationMapper.getFuelTypeResId(it) }
            // Falls back in order: localized string, then the raw value, then "Other" when value
            // is null, so an unmapped value comes back unchanged.
            return resId?.let { context.getString(it.toInt()) } ?: value ?: "Other"
        }
    }
}
