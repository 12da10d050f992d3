/*
 * Base for MvpAppCompatActivity screens that applies the user's chosen app language before any
 * resources are loaded. attachBaseContext reads a language tag from default shared preferences,
 * makes its locale the JVM default and wraps the base context in a configuration context carrying
 * it. With no stored tag, the base context passes through unchanged.
 */
package com.lanbelix.presentation.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import com.arellomobile.mvp.MvpAppCompatActivity
import com.lanbelix.LocaleListUtils
import com.lanbelix.misc.LocaleManager
import dagger.Lazy
import java.util.Locale

abstract class BaseActivity<V : BaseMvpView, P : BasePresenter<V>> : MvpAppCompatActivity() {

    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    lateinit var lazyDependencies: Lazy<*>

    /**
     * Final, so every subclass gets this wrapping; a stored blank tag throws instead of falling
     * back to the system language.
     */
    public final override fun attachBaseContext(base: Context) {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(base)
        val languageTag = defaultSharedPreferences.getString("com.lanbelix.KEY_APP_LANGUAGE", null)
        var context = base
        if (languageTag != null) {
            if (languageTag.isBlank()) {
                throw IllegalArgumentException("Invalid language")
            }
            val clientLocale = LocaleManager.fromLanguageTag(languageTag)
            Locale.setDefault(clientLocale)
            val config = Configuration(base.resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The chosen locale goes first, followed by the system defaults
                val locales = mutableSetOf<Locale>()
                // mutableSetOf keeps insertion order and drops duplicates, so a chosen de-DE with
                // system locales [en-US, de-DE] gives [de-DE, en-US].
                locales.add(clientLocale)
                val currentDefaultLocales = LocaleList.getDefault()
                for (i in 0 until currentDefaultLocales.size()) {
                    locales.add(currentDefaultLocales[i])
                }
                LocaleListUtils.prepare()
                config.setLocales(LocaleListUtils.createLocaleList(*locales.toTypedArray()))
                context = base.createConfigurationContext(config)
            } else {
                // Before API 24 a Configuration holds a single locale.
                config.setLocale(clientLocale)
                context = base.createConfigurationContext(config)
            }
        }
        super.attachBaseContext(context)
    }
}
