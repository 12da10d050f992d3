/*
 * Runs each settings change through the real UI of a started AppContainer, using StartTest's
 * StartedApp helpers to tap views, wait for text and find the fragment on screen. openSettings
 * goes from the Profile tab to the Settings list and waits for its five rows, and tapSetting taps
 * a row by its position in that order. Each test then drives the setting's own sheet, dialog or
 * screen. It checks the stored value, read through a separate SharedPreferencesStorage on the same
 * default preferences, and the visible effect: shown text, night mode, a restart or a filtered
 * search.
 */
package com.lanbelix.presentation.settings

import android.content.DialogInterface
import android.preference.PreferenceManager
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanbelix.R
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.presentation.calc.CalcFragment
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.settings.language.LanguageSettingsFragment
import com.lanbelix.presentation.settings.regions.RegionsFragment
import com.lanbelix.presentation.settings.selection.SingleChoiceDialogFragment
import com.lanbelix.presentation.settings.theme.ThemeSelectionDialogFragment
import com.lanbelix.presentation.tabs.StartedApp
import com.lanbelix.presentation.tabs.StartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Each setting changed from its screen in the started app: Profile tab → Settings row → the setting. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsStartTest : StartTest() {

    /**
     * Captured when the test instance is built, before its test runs, so restoreLocale can put
     * back the value the language test changes.
     */
    private val locale = Locale.getDefault()

    /** The restarted activity sets the process-wide default locale to the chosen language. */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * The default SharedPreferences of the application, the same ones the screens write to.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val storage = SharedPreferencesStorage(prefs, Gson())

    /** Starts the app and opens the Settings screen from the Profile tab; rows: regions, measurement, language, what's new, theme. */
    private fun openSettings(): Pair<StartedApp, SettingsFragment> {
        // setup runs create, start and resume; settle then lets the start's asynchronous work
        // finish before the first tap.
        val app = StartedApp(Robolectric.buildActivity(AppContainer::class.java).setup().get())
        app.settle()
        app.tap(app.activity.findViewById<android.view.View>(R.id.tab_profile)!!)
        app.tapText(app.activity.window.decorView, app.activity.getString(R.string.settings_title))
        val settings = app.screen<SettingsFragment>()
        val recycler = settings.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Rows load asynchronously, so taps by position only make sense once all five exist.
        app.waitUntil { (recycler.adapter?.itemCount ?: 0) == 5 }
        return app to settings
    }

    /**
     * Positions follow the row order in openSettings: 0 regions, 1 measurement, 2 language, 3
     * what's new, 4 theme.
     */
    private fun StartedApp.tapSetting(settings: SettingsFragment, position: Int) =
        tap(row(settings.requireView().findViewById<RecyclerView>(R.id.recycler)!!, position))

    @Test
    fun measurementSystemPickedInItsSheetIsStoredShownAndUsedByTheCalculator() {
        val (app, settings) = openSettings()
        // The first start stores the locale's system (Imperial for Robolectric's en-US): switch to the other one
        app.waitUntil { storage.getMeasurementSystem().blockingGet() == "imperial" }

        app.tapSetting(settings, 1)
        val sheet = app.screen<SingleChoiceDialogFragment>()
        app.tapText(sheet.requireView(), app.activity.getString(R.string.settings_measurement_system_metric))

        // The value is stored first and the list's description updates later, so the two are
        // awaited separately.
        app.waitUntil { storage.getMeasurementSystem().blockingGet() == "metric" }
        app.waitUntil { app.texts(settings.requireView()).contains("Metric (mm, kg)") }
        // and the calculator compares in millimetres
        app.activity.onBackPressed()
        app.settle()
        app.tap(app.activity.findViewById<android.view.View>(R.id.tab_calc)!!)
        val calc = app.screen<CalcFragment>()
        // Any text ending in " mm" shows the calculator now uses metric units.
        app.waitUntil { app.texts(calc.requireView()).any { it.endsWith(" mm") } }
    }

    @Test
    fun whatsNewSwitchedOffInItsSheetIsStoredAndShown() {
        val (app, settings) = openSettings()
        // Waits for Enabled so the tap below is a real change from the default.
        app.waitUntil { app.texts(settings.requireView()).contains(app.activity.getString(R.string.settings_enabled)) }

        app.tapSetting(settings, 3)
        val sheet = app.screen<SingleChoiceDialogFragment>()
        app.tapText(sheet.requireView(), app.activity.getString(R.string.settings_disabled))

        // Stored as the boolean false, then shown with the Disabled label.
        app.waitUntil { storage.getWhatsNew().blockingGet() == false }
        app.waitUntil { app.texts(settings.requireView()).contains(app.activity.getString(R.string.settings_disabled)) }
    }

    @Test
    fun themePickedInItsDialogIsStored() {
        val (app, settings) = openSettings()

        app.tapSetting(settings, 4)
        val dialog = app.screen<ThemeSelectionDialogFragment>()
        // Light, not Dark: the device is already light, so applying it recreates no activity under the test
        app.tap(dialog.requireView().findViewById<android.view.View>(R.id.rbThemeLight)!!)

        // Read as the raw preference key the app reads when it starts.
        app.waitUntil { prefs.getString("com.lanbelix.KEY_APP_THEME", null) == "light" }
        // Applied, and the app restarted in it
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // Robolectric records the restart as the next started activity without launching it.
        assertEquals(AppContainer::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun languagePickedAndConfirmedIsStored() {
        val (app, settings) = openSettings()

        app.tapSetting(settings, 2)
        val languages = app.screen<LanguageSettingsFragment>()
        app.tapRow(languages.requireView().findViewById<RecyclerView>(R.id.recycler)!!, "Deutsch")
        // Tapping a language only asks for confirmation; the stored value changes after the
        // dialog's positive button.
        app.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        app.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        app.waitUntil { prefs.getString("com.lanbelix.KEY_APP_LANGUAGE", null) == "de" }
        // The app restarts, and the restarted screen is in German
        val restart = shadowOf(app.activity).nextStartedActivity
        // Builds a new activity from the recorded restart intent, so its configuration reflects
        // the stored language.
        val restarted = Robolectric.buildActivity(AppContainer::class.java, restart).setup().get()
        assertEquals("de", restarted.resources.configuration.locales[0].language)
    }

    @Test
    fun regionsSwitchedOffAreSavedOnBackAndFilterTheNextStartsSearch() {
        val (app, settings) = openSettings()

        app.tapSetting(settings, 0)
        val regions = app.screen<RegionsFragment>()
        val recycler = regions.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Each tap toggles a row's check, leaving Japan as the only checked region.
        listOf("Europe", "USA+", "Canada").forEach { app.tapRow(recycler, it) }
        val toolbar = regions.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        // The first ImageButton child of the toolbar is used as its navigation button; pressing it
        // is the back that saves.
        app.tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })

        // Only selected regions count; a missing list gives null through the safe calls, compares
        // unequal and keeps the wait going.
        app.waitUntil { storage.getUserRegions().blockingGet()?.filter { it.isSelected }?.map { it.displayName } == listOf("Japan") }
        // Waits until the regions screen is no longer resumed; Settings must still be attached, so
        // back returned to it.
        app.waitUntil { app.fragments().none { it is RegionsFragment && it.isResumed } }
        assertEquals(true, settings.isAdded)
        // and the next start's search by vehicle lists only the makes sold in Japan
        val next = StartedApp(Robolectric.buildActivity(AppContainer::class.java).setup().get())
        // Toyota is among the makes filtered to Japan, and Volkswagen and Ford are not.
        next.waitUntil { next.texts(next.activity.window.decorView).let { "Toyota" in it && "Volkswagen" !in it && "Ford" !in it } }
    }
}
