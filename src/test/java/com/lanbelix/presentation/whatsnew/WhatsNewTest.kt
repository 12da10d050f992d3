/*
 * Runs the what's-new flow on its own, with no app start: the repository is assembled by hand and
 * reads the seen version and the what's-new switch through SharedPreferencesStorage. await
 * subscribes to a Maybe and turns its value or its empty completion into a result or null. It runs
 * the main looper through waitUntil until one of the two arrives, and gives up after five seconds.
 */
package com.lanbelix.presentation.whatsnew

import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.BuildConfig
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.data.firestore.FirestoreDbHelper
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.OnboardingRepository
import com.lanbelix.domain.entity.WhatsNew
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** What's new from the Firestore stand-in's whatsNew documents (stubs/data/firestore.json). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WhatsNewTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val storage = SharedPreferencesStorage(prefs, Gson())
    /**
     * The fields are set directly in place of injection, and they must be set before getWhatsNew
     * is called.
     */
    private val repository = OnboardingRepository().apply {
        dbHelper = FirestoreDbHelper()
        sharedPrefsStorage = storage
        remoteConfig = RemoteConfigManager()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun <T : Any> await(maybe: Maybe<T>): T? {
        var done = false
        var result: T? = null
        // A value or an empty completion sets done; an empty Maybe leaves result null.
        maybe.subscribe({ result = it; done = true }, { throw it }, { done = true })
        waitUntil { done }
        return result
    }

    @Test
    fun newerDocumentsShowOnceThenTheSeenVersionHidesThem() {
        // commit stores 82 as the seen version before the repository reads it.
        prefs.edit().putInt(SharedPreferencesStorage.KEY_ONBOARDED_VERSION, 82).commit()

        val items = await(repository.getWhatsNew())!!
        // Two pages from the newer documents: a Major page first, then one Minor page.
        assertEquals(2, items.size)
        val major = items[0] as WhatsNew.Major
        assertEquals("https://example.invalid/whats-new/tire-tests.png", major.imageUrl)
        assertEquals(0.8f, major.imageWidthPercent)
        // Newest first, the minor fixes folded into one bulleted page after the majors.
        assertEquals("•  Plus/minus sizing now lists wheels two steps up and down.\n" +
                "•  Choose the regions whose vehicles appear in search results.\n", (items[1] as WhatsNew.Minor).localizedText)

        var backs = 0
        // Every IRouter call returns null and only navigateBack is counted, so a router method
        // that returned a primitive would throw a NullPointerException here.
        val router = Proxy.newProxyInstance(IRouter::class.java.classLoader, arrayOf(IRouter::class.java)) { _, m, _ ->
            if (m.name == "navigateBack") backs++; null
        } as IRouter
        WhatsNewPresenter(repository, router).saveWhatsNewSeenAndDismiss()
        // Saving happens in the background; the back navigation follows it, and only then is the
        // stored version checked.
        waitUntil { backs == 1 }

        assertEquals(BuildConfig.VERSION_CODE, prefs.getInt(SharedPreferencesStorage.KEY_ONBOARDED_VERSION, 0))
        // Once the current version is stored as seen, the Maybe completes empty and nothing shows.
        assertNull(await(repository.getWhatsNew()))
    }

    @Test
    fun turnedOffInSettingsNothingShows() {
        prefs.edit().putInt(SharedPreferencesStorage.KEY_ONBOARDED_VERSION, 82).commit()
        // Even with an older seen version stored, the switch turned off makes getWhatsNew complete
        // empty.
        storage.setWhatsNew(false).blockingAwait()

        assertNull(await(repository.getWhatsNew()))
    }
}
