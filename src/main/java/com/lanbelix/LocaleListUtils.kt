package com.lanbelix

import android.os.LocaleList
import java.util.Locale

/**
 * Builds the locale list an activity's configuration gets from the stored app language.
 */
object LocaleListUtils {

    /** Nothing to set up before a list is built; kept as the callers' first step. */
    fun prepare() {
    }

    /** The first locale wins; duplicates are dropped by LocaleList. */
    fun createLocaleList(vararg locales: Locale): LocaleList = LocaleList(*locales)
}
