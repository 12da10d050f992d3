/*
 * Lists the supported languages, which are twenty plain language codes plus Simplified and
 * Traditional Chinese.
 */
package com.lanbelix.misc

import java.util.Locale

import javax.inject.Singleton

@Singleton
class LocalizationManager {
	val languages = listOf(
		"en", "nl", "ru", "pt", "ko", "ar", "in", "vi", "de", "fr",
		"es", "it", "uk", "hi", "ja", "th", "el", "tr", "ro", "pl"
	)

	val supportedLocales by lazy {
		// Each plain language is paired with null, and only the two Chinese locales get a fixed
		// native display name.
		languages.map { Locale(it) to null } + listOf(
			Locale.SIMPLIFIED_CHINESE to "简体中文",
			Locale.TRADITIONAL_CHINESE to "中國傳統的"
		)
	}

	val allSupportedLanguages by lazy {
		languages + listOf("zh-CN", "zh-TW")
	}

	companion object
}
