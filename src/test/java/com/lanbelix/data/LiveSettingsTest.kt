/*
 * Checks that running FetchLiveSettingsUseCase against the stub server writes the server's live
 * settings into the app state's store, replacing what the state held before. The storage, state
 * and repository are built by hand around one SharedPreferencesStorage, so the repository and the
 * state see the same preferences. The use case is run to completion before the store is read.
 */
package com.lanbelix.data

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.data.livesettings.FetchLiveSettingsUseCase
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.SettingsRepository
import com.lanbelix.presentation.AppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveSettingsTest {

    @Test
    fun theServersLiveSettingsReplaceTheBuiltInOnesInTheAppState() {
        val app = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
        val state = AppState(app, storage)
        val repository = SettingsRepository(app).also {
            it.sharedPrefsStorage = storage
            // ServerApis.api also points the base URL property at the stub server, so the expected
            // tireScoreHint below is built from the same baseUrl.
            it.wheelsApi = ServerApis.api<WheelSizeApi>()
        }

        FetchLiveSettingsUseCase(repository, state).execute().blockingGet()

        // The store must hold a value once execute() has finished; `!!` fails the test otherwise.
        val settings = state.store.currentValue!!
        assertEquals(ServerApis.server.baseUrl() + "score/", settings.urls?.tireScoreHint)
        assertEquals(listOf("summer", "winter"), settings.tireTestsFilters?.seasons)
    }
}
