/*
 * Implemented by a parent fragment to receive the option key chosen in a setting dialog.
 */
package com.lanbelix.presentation.settings.selection

import com.lanbelix.presentation.settings.SettingType

interface SettingSelectionListener {
    fun onSettingSelected(type: SettingType, value: String)
}
