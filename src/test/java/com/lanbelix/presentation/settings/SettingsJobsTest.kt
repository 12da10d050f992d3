package com.lanbelix.presentation.settings

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.R
import com.lanbelix.data.ServerApis
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.SearchRepository
import com.lanbelix.domain.SettingsRepository
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.misc.LocalizationManager
import com.lanbelix.presentation.App
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.usecase.GetMakesUseCase
import com.lanbelix.presentation.settings.language.LanguageSettingsViewModel
import com.lanbelix.presentation.settings.regions.RegionsViewModel
import com.lanbelix.presentation.settings.regions.usecase.GetUserRegionsUseCase
import com.lanbelix.presentation.settings.regions.usecase.SaveUserRegionsUseCase
import com.lanbelix.presentation.settings.theme.ThemeSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The settings jobs through their view models, on the real settings repository (regions from the replacement server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ServerApis.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val storage = SharedPreferencesStorage(prefs, Gson())
    private val appState = AppState(app, storage)
    private val settings = SettingsRepository(app).also {
        it.sharedPrefsStorage = storage
        it.wheelsApi = ServerApis.api<WheelSizeApi>()
        it.localizationManager = LocalizationManager()
    }
    private val navigated = mutableListOf<Int>()
    private var backs = 0
    private val router = object : IRouter {
        override fun navigateBack() { backs++ }
        override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
            navigated += destinationId
        }
        override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {}
        override fun backOrNavigate(destinationId: Int, args: Bundle?) {}
        override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {}
    }

    /** Idles the main looper until [done] holds (results arrive from Rx's io thread). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun settingsViewModel() = SettingsViewModel(appState, router, ResourcesManager(app), settings)

    private fun SettingsViewModel.subtitles() = items.value.orEmpty().map { it.description }

    @Test
    fun listShowsTheStoredValuesAndEachRowOpensItsPage() {
        storage.saveMeasurementSystem(MeasurementSystem.IMPERIAL.param).blockingAwait()
        storage.setWhatsNew(false).blockingAwait()
        storage.setAppTheme(ThemeSetting.DARK.param).blockingAwait()
        storage.setAppLanguage("de").blockingAwait()
        val viewModel = settingsViewModel()

        viewModel.onLoad()
        await { viewModel.items.value?.get(1)?.description?.isNotEmpty() == true }

        assertEquals(listOf(null, "Imperial (in, lb)", "Deutsch", "Disabled", "Dark"), viewModel.subtitles())
        viewModel.items.value!!.forEach { viewModel.onSettingItemClick(it) }
        assertEquals(listOf(R.id.action_settings_to_markets, R.id.action_settings_to_languages, R.id.dialog_theme_selection), navigated)
    }

    @Test
    fun singleChoiceSavesTheMeasurementSystemThatSearchesThenUse() {
        val viewModel = settingsViewModel()
        viewModel.onLoad()
        await { viewModel.items.value?.get(1)?.description?.startsWith("Metric") == true }

        viewModel.onSettingItemClick(viewModel.items.value!![1])
        // The sheet's Params (internal to the app module): its type, options in order and the stored choice.
        assertEquals("Params(type=MEASUREMENT_SYSTEM, options={metric=${R.string.settings_measurement_system_metric}, " +
            "imperial=${R.string.settings_measurement_system_imperial}}, preselected=metric)", viewModel.events.value.toString())
        viewModel.onSettingSelected(SettingType.MEASUREMENT_SYSTEM, "imperial")

        await { viewModel.items.value?.get(1)?.description == "Imperial (in, lb)" }
        assertEquals("imperial", storage.getMeasurementSystem().blockingGet())
        assertEquals(MeasurementSystem.IMPERIAL, settings.observeLanguage().blockingFirst())
    }

    @Test
    fun singleChoiceTurnsWhatsNewOff() {
        val viewModel = settingsViewModel()
        viewModel.onLoad()
        await { viewModel.items.value?.get(3)?.description == "Enabled" }

        viewModel.onSettingItemClick(viewModel.items.value!![3])
        assertTrue(viewModel.events.value.toString().endsWith("preselected=true)"))
        viewModel.onSettingSelected(SettingType.WHATS_NEW, "false")

        await { viewModel.items.value?.get(3)?.description == "Disabled" }
        assertEquals(false, storage.getWhatsNew().blockingGet())
    }

    @Test
    fun themePickerSavesANewThemeUnderTheKeyAppReadsAndOnlyClosesOnTheSameOne() {
        val viewModel = ThemeSelectionViewModel(appState, router, settings)
        await { viewModel.setting.value == ThemeSetting.SYSTEM_DEFAULT }

        viewModel.onThemeSettingClicked(ThemeSetting.SYSTEM_DEFAULT)
        assertEquals(1, backs)
        viewModel.onThemeSettingClicked(ThemeSetting.DARK)

        await { viewModel.saved.value == ThemeSetting.DARK }
        assertEquals("dark", prefs.getString("com.lanbelix.KEY_APP_THEME", null))
    }

    @Test
    fun languageListMarksTheStoredLanguageAndSavesTheConfirmedOneUnderTheKeyBaseActivityReads() {
        storage.setAppLanguage("fr").blockingAwait()
        val viewModel = LanguageSettingsViewModel(appState, router, settings)

        viewModel.onLoad()
        await { viewModel.languages.value != null }
        val languages = viewModel.languages.value!!
        assertEquals(LocalizationManager().supportedLocales.size, languages.size)
        assertEquals(listOf(Locale("fr")), languages.filter { it.selected }.map { it.locale })

        viewModel.onLanguageConfirmed(languages.first { it.locale.language == "de" })
        await { viewModel.saved.value != null }
        assertEquals("de", prefs.getString("com.lanbelix.KEY_APP_LANGUAGE", null))
    }

    @Test
    fun regionsComeFromTheServerAndTheCheckedOnesAreSavedOnBackAndSentBySearches() {
        val viewModel = RegionsViewModel(appState, router, GetUserRegionsUseCase(settings), SaveUserRegionsUseCase(settings))
        viewModel.onLoad()
        await { viewModel.liveRegions.value != null }
        val regions = viewModel.liveRegions.value!!
        assertEquals(listOf("Europe", "USA+", "Canada", "Japan"), regions.map { it.displayName })

        regions.filter { it.displayName != "Japan" }.forEach { viewModel.onRegionChecked(it, false) }
        viewModel.onReady()
        await { backs == 1 }

        assertEquals(listOf("jdm"), settings.getRegionSlugs().blockingGet())
        val makes = GetMakesUseCase(SearchRepository().apply { wsApi = ServerApis.api<WheelSizeApi>() }, settings).build().blockingGet()
        assertEquals(listOf("toyota"), makes.map { (it as SearchByModelItem.CarMakeItem).data.slug })

        val reopened = RegionsViewModel(appState, router, GetUserRegionsUseCase(settings), SaveUserRegionsUseCase(settings))
        reopened.onLoad()
        await { reopened.liveRegions.value != null }
        assertEquals(listOf("Japan", "Europe", "USA+", "Canada"), reopened.liveRegions.value!!.map { it.displayName })
    }
}
