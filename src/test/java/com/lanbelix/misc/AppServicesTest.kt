/*
 * Covers two start-up services: RemoteConfigManager's background refresh, driven through
 * Robolectric's main looper, and the ANR watchdog, whose listener reports to Analytics. A fake
 * tracker on Analytics' shared tracker list records error events and flushes by name. It is
 * removed after each test so it does not outlive the test.
 */
package com.lanbelix.misc

import android.os.Looper
import com.github.anrwatchdog.ANRWatchDog
import com.lanbelix.CallbackDispatcher
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.misc.analytics.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** Remote Config refresh and ANR reporting, as App and RemoteConfigManager wire them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppServicesTest {

    /**
     * A thread-safe list, because the watchdog reports from its own thread while the test thread
     * polls it.
     */
    private val reported = CopyOnWriteArrayList<String>()
    private val tracker = object : Analytics.ITracker {
        override fun trackError(event: String, th: Throwable, params: Map<String, Any?>?) {
            reported += event
        }
        override fun flush() {
            reported += "flush"
        }
        override fun trackEvent(event: String, params: Map<String, Any?>?) = Unit
        override fun setUserProperties(userProperties: Map<String, Any?>) = Unit
    }

    @Before
    fun addTracker() {
        Analytics.instance.trackers.add(tracker)
    }

    @After
    fun removeTracker() {
        Analytics.instance.trackers.remove(tracker)
    }

    @Test
    fun aReadStartsARefreshWhoseEndLetsTheNextReadRefetch() {
        val manager = RemoteConfigManager()
        // Runs whatever the constructor posted to the main looper before the first read.
        shadowOf(Looper.getMainLooper()).idle()

        // Nothing is fetched here, so the read answers the app's default.
        assertEquals(5, manager.getWhatsNewFeature().maxFeaturesCount)
        // The read itself set the in-progress flag; idling the looper again lets the refresh end
        // and clear it.
        assertTrue(manager.fetchInProgress.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.fetchInProgress.get())
    }

    @Test
    fun aBlockedMainThreadIsReportedAsAnrAndTheTrackersFlushed() {
        // The main looper is paused, so the watchdog's tick is not served in time.
        val watchDog = ANRWatchDog(100).setReportMainThreadOnly().setANRListener(CallbackDispatcher(1))
        watchDog.start()
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s until two reports arrive, sleeping 20 ms between checks.
        while (reported.size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
        // Stops the watchdog thread so it does not keep reporting into later tests.
        watchDog.interrupt()

        // The ANR is tracked before the trackers are flushed; only the first two entries are
        // compared, since further ticks may add more.
        assertEquals(listOf("anr", "flush"), reported.take(2))
    }
}
