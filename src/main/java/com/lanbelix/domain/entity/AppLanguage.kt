/*
 * Describes a selectable app language and builds its display label from the locale and an optional
 * description.
 */
package com.lanbelix.domain.entity

import java.util.Locale

data class AppLanguage(val locale: Locale, val langDescription: String?, val selected: Boolean) {

    fun displayName(): String {
        // language name written in its own locale
        val title = locale.getDisplayLanguage(locale).capitalize()
        // A null description adds nothing; "Swiss" with a German locale gives "Deutsch (Swiss)".
        val description = langDescription?.run {
            " ($this)"
        } ?: ""

        return title + description
    }
}
