/*
 * Adds a Locale extension that returns its standard BCP 47 tag, for example "pt-BR".
 */
@file:JvmName("LocaleManagerKt")

package com.lanbelix.misc

import java.util.Locale

fun Locale.languageTag(): String {
	return toLanguageTag()
}
