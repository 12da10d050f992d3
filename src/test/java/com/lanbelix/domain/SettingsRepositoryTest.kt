/*
 * Checks that the default measurement system is chosen from the JVM default locale only on the
 * first detect call and then stays stored. The repository and the test read the same
 * SharedPreferencesStorage, so the value detectAndSaveDefaultMeasurementSystem writes can be
 * checked directly. The locale is restored after each test because Locale.setDefault changes it
 * for the whole JVM.
 */
package com.lanbelix.domain

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.entity.MeasurementSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val repository = SettingsRepository(app).also { it.sharedPrefsStorage = storage }
    /**
     * Captured when the test instance is built, before the test changes the default.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun usLocaleGetsImperialOnceAndALaterLocaleChangesNothing() {
        Locale.setDefault(Locale.US)
        repository.detectAndSaveDefaultMeasurementSystem().blockingAwait()

        Locale.setDefault(Locale.GERMANY)
        // A second detection under a German locale must leave the stored imperial choice
        // untouched.
        repository.detectAndSaveDefaultMeasurementSystem().blockingAwait()

        assertEquals(MeasurementSystem.IMPERIAL.param, storage.getMeasurementSystem().blockingGet())
        // The first emission of observeLanguage is the stored MeasurementSystem.
        assertEquals(MeasurementSystem.IMPERIAL, repository.observeLanguage().blockingFirst())
    }
}
