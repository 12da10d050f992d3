/*
 * Builds a Locale from the first two hyphen parts of a tag, so "zh-TW" gives language zh and
 * country TW.
 */
package com.lanbelix.misc

import java.util.Locale

/**
 * Locale Utils
 */
object LocaleManager {
	fun fromLanguageTag(languageTag: String): Locale {
		val tags = languageTag.split("-").take(2)
		return Locale(
				tags[0],
				if (tags.size > 1) tags[1] else ""
		)
	}
}
