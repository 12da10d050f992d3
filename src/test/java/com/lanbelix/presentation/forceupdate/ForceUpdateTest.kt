/*
 * Checks the app-key-invalid path from a network answer through to the store page. A stub server
 * runs once for the class with a key this build does not have, and each test points the base URL
 * system property at it. The real interceptor and API come from DataModule, and the interceptor is
 * given a ForceUpdateManager. After `getSettings` fails, the test expects ForceUpdateActivity to
 * have been started, and its update button to start a view intent for the store.
 */
package com.lanbelix.presentation.forceupdate

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import com.google.gson.Gson
import com.lanbelix.BuildConfig
import com.lanbelix.R
import com.lanbelix.data.remote.exception.AppKeyInvalidException
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.di.DataModule
import com.lanbelix.misc.ForceUpdateManager
import com.lanbelix.presentation.AppState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The replacement server expects an app key this build does not have, so it answers app-key-invalid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForceUpdateTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system choose a free port; `baseUrl()` reports the address in use.
            server = StubServer.start(0, "a-key-this-build-lacks")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private var previousBaseUrl: String? = null

    @Before
    fun pointAtServer() {
        // The previous value is kept so the property can be put back after the test.
        previousBaseUrl = System.getProperty(BuildConfig.API_BASE_URL_PROPERTY)
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun restoreBaseUrl() {
        // If no value was set before, the property is cleared, so the stub's address does not
        // reach other tests.
        previousBaseUrl?.let { System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, it) }
            ?: System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
    }

    @Test
    fun invalidKeyAnswerOpensForceUpdateWhoseButtonOpensTheStorePage() {
        val app = RuntimeEnvironment.getApplication()
        val module = DataModule()
        val state = AppState(app, SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson()))
        // The interceptor holds the ForceUpdateManager, which is what starts the force update
        // screen.
        val interceptor = module.provideApiKeyInterceptor(state, module.provideUserKey(), ForceUpdateManager(app))
        val api = module.provideWsApi(module.provideGson(), setOf(interceptor))

        val error = runCatching { api.getSettings().blockingGet() }.exceptionOrNull()
        // RxJava's `blockingGet` may rethrow the error wrapped in another exception, so both the
        // error and its cause are accepted. The message shows the actual error if neither matches.
        assertTrue(error.toString(), error is AppKeyInvalidException || error?.cause is AppKeyInvalidException)

        // The activity was started from the application, so the application's shadow holds the
        // intent.
        val opened: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ForceUpdateActivity::class.java.name, opened.component!!.className)
        // The activity is built from the very intent that was captured, with the extras it
        // carried.
        val activity = Robolectric.buildActivity(ForceUpdateActivity::class.java, opened).setup().get()
        activity.findViewById<View>(R.id.btnUpdate)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.lanbelix", store.dataString)
    }
}
