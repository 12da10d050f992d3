/*
 * Drives PushMessagingService and RemoteMessagingHelper the way an opened push does. A
 * RemoteMessage with data pairs is delivered to the service, and the notification it posts is
 * taken from Robolectric's NotificationManager shadow. That notification's content intent is then
 * handed to handlePushIntent on a bare activity. A fake tracker on the shared Analytics list
 * records events and user properties for the assertions, and it is removed after each test.
 */
package com.lanbelix.notifications

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.lanbelix.misc.analytics.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushTest {

    private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private val properties = mutableMapOf<String, Any?>()
    private val tracker = object : Analytics.ITracker {
        override fun trackError(event: String, th: Throwable, params: Map<String, Any?>?) = Unit
        override fun flush() = Unit
        override fun trackEvent(event: String, params: Map<String, Any?>?) {
            events += event to params
        }
        override fun setUserProperties(userProperties: Map<String, Any?>) {
            properties += userProperties
        }
    }

    @Before
    fun addTracker() {
        Analytics.instance.trackers.add(tracker)
    }

    @After
    fun removeTracker() {
        Analytics.instance.trackers.remove(tracker)
    }

    private fun openedPush(vararg data: Pair<String, String>): Intent {
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m-${data.size}")
        data.forEach { (k, v) -> message.addData(k, v) }
        Robolectric.buildService(PushMessagingService::class.java).get().onMessageReceived(message.build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // last() picks the notification this call posted, since earlier calls in the same test
        // left theirs behind.
        val notification = shadowOf(manager).allNotifications.last()
        // savedIntent is the Intent wrapped in the notification's PendingIntent, which is what a
        // tap on it would deliver.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun newTokenIsStoredAsTheUserProperty() {
        // Only the token reaching the trackers as the push_token user property is checked.
        Robolectric.buildService(PushMessagingService::class.java).get().onNewToken("token-1")

        assertEquals("token-1", properties["push_token"])
    }

    @Test
    fun openedUrlPushIsTrackedAndOpensItsUrl() {
        val intent = openedPush("push_id" to "p7", "push_type" to "url", "push_url" to "https://example.org/news/")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        RemoteMessagingHelper.handlePushIntent(activity, intent)

        // push_opened carries only the push_id, not the type or URL.
        assertEquals("push_opened" to mapOf("push_id" to "p7"), events.single())
        // The URL is opened without its trailing slash.
        assertEquals("https://example.org/news", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun minimumVersionPushPromptsForTheStoreOnlyWhenThisVersionIsOlder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // 2.14.5 is newer than 2.9.0 and 1.20.0 although a text comparison of the parts says otherwise.
        RemoteMessagingHelper.handlePushIntent(activity, openedPush("push_type" to "min_version", "min_version" to "2.9.0"))
        RemoteMessagingHelper.handlePushIntent(activity, openedPush("push_type" to "min_version", "min_version" to "1.20.0"))
        // Neither older minimum starts any activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        // A minimum above the running version opens a chooser.
        RemoteMessagingHelper.handlePushIntent(activity, openedPush("push_type" to "min_version", "min_version" to "2.15.0"))
        val chooser = shadowOf(activity).nextStartedActivity
        // The one-argument getParcelableExtra is deprecated from API 33; the store intent is read
        // from the chooser's EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val store = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("market://details?id=com.lanbelix", store.dataString)
        // single() also shows that the three opened pushes, none with a push_id, tracked nothing
        // else.
        assertEquals("push_update_needed", events.single().first)
    }
}
