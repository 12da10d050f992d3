/*
 * Maps the app's theme setting to an AppCompat night mode and applies it as the process-wide
 * default.
 */
package com.lanbelix.misc

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.lanbelix.domain.entity.ThemeSetting

object ThemeManager {
	fun applyTheme(setting: ThemeSetting) {
		val mode = when (setting) {
			ThemeSetting.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
			ThemeSetting.DARK -> AppCompatDelegate.MODE_NIGHT_YES
			// Following the system theme needs Android 10 (Q), so older versions fall back to
			// battery-saver-based night mode.
			ThemeSetting.SYSTEM_DEFAULT ->
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
				} else {
					AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
				}
		}
		AppCompatDelegate.setDefaultNightMode(mode)
	}
}
