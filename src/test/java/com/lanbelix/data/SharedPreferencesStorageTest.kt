/*
 * Checks that SharedPreferencesStorage writes through to the default SharedPreferences it was
 * given. It does so by reading back a theme string and a usage history record, and by reading the
 * theme straight from the preferences.
 */
package com.lanbelix.data

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.data.sharedprefs.entity.UsageHistoryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesStorageTest {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val storage = SharedPreferencesStorage(prefs, Gson())

    @Test
    fun storedSettingsRoundTrip() {
        // Before any write the theme is absent: getAppTheme completes as an empty Maybe rather
        // than giving an empty string.
        assertTrue(storage.getAppTheme().isEmpty.blockingGet())
        storage.setAppTheme("dark").blockingAwait()
        // Only the used count of this record is checked, so its day value plays no part.
        storage.setCalcHistory(UsageHistoryData(202404500, 3)).blockingAwait()

        assertEquals("dark", storage.getAppTheme().blockingGet())
        // App reads the theme raw from the default preferences under this key.
        assertEquals("dark", prefs.getString("com.lanbelix.KEY_APP_THEME", null))
        assertEquals(3, storage.getCalcHistory().blockingGet().used)
    }
}
