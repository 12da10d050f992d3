/*
 * One StubServer serves all the tests of a subclass: JUnit starts it before the first test and
 * stops it after the last. The @Before methods then run before each test and need the server to be
 * started already, because they read its base URL.
 */
package com.lanbelix.presentation.tabs

import com.lanbelix.BuildConfig
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import stubserver.StubServer

/**
 * A test class that starts the app: the replacement server runs for the class and each test points the app's base URL at
 * it. App.onCreate (already run by Robolectric) let Crashlytics take the default uncaught-exception handler, which ends
 * the process on a background failure; each test prints such a failure instead, so it cannot end the test JVM.
 */
abstract class StartTest {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun printBackgroundFailures() = Thread.setDefaultUncaughtExceptionHandler { thread, e ->
        System.err.println("Uncaught in ${thread.name}: $e"); e.printStackTrace()
    }

    @Before
    fun pointTheAppAtTheServer() {
        // This is reset before every test, so a test that points the app at another server cannot
        // carry that setting into the next test.
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
    }
}
