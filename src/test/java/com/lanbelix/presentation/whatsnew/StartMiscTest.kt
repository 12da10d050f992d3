/*
 * Starts the whole app through StartedApp against the StubServer that StartTest runs, on a screen
 * of 411×891 dp. Before each test a tracker is added to the shared Analytics instance, and it
 * records every event and error name it gets, so the tests can assert on the names. Each test
 * builds its own state (preferences, database rows, a push intent or another server) before it
 * starts the activity, because the app reads that state while it starts up.
 */
package com.lanbelix.presentation.whatsnew

import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import com.lanbelix.BuildConfig
import com.lanbelix.R
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.di.DataModule
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.ImageHintDialogFragment
import com.lanbelix.presentation.base.HintDialogFragment
import com.lanbelix.presentation.calc.CalcFragment
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.forceupdate.ForceUpdateActivity
import com.lanbelix.presentation.main.MainFragment
import com.lanbelix.presentation.main.adapter.ArticlesAdapter
import com.lanbelix.presentation.tabs.StartedApp
import com.lanbelix.presentation.upsteps.UpStepsFragment
import com.lanbelix.presentation.main.BaseArticleItem
import com.lanbelix.presentation.misc.getItemAt
import com.lanbelix.presentation.tabs.StartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/** What's new, push messages, force update and ads in the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartMiscTest : StartTest() {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A copy-on-write list lets the test thread read the names while a call to the tracker from
     * another thread adds one.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Errors are recorded by name like events, so an assertion matches a name whichever of the two
     * calls tracked it.
     */
    private val tracker = object : Analytics.ITracker {
        override fun trackError(event: String, th: Throwable, params: Map<String, Any?>?) { events += event }
        override fun flush() = Unit
        override fun trackEvent(event: String, params: Map<String, Any?>?) { events += event }
        override fun setUserProperties(userProperties: Map<String, Any?>) = Unit
    }

    @Before
    fun addTracker() {
        Analytics.instance.trackers.add(tracker)
    }

    @After
    fun removeTracker() {
        // Without this, the shared Analytics instance would keep calling this test's tracker
        // during later tests.
        Analytics.instance.trackers.remove(tracker)
    }

    /**
     * setup() only takes the activity to resumed; the waits in StartedApp run the looper from
     * there.
     */
    private fun start() = StartedApp(Robolectric.buildActivity(AppContainer::class.java).setup().get())

    @Test
    fun whatsNewShowsTheStandInsNewerDocumentsAtStartAndNotAgainAfterGotIt() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // commit writes synchronously, so the app reads 82 as the seen version when it starts.
        prefs.edit().putInt(SharedPreferencesStorage.KEY_ONBOARDED_VERSION, 82).commit()

        val started = start()
        val sheet = started.screen<WhatsNewFragment>().requireView()
        val pager = sheet.findViewById<ViewPager>(R.id.pager)!!
        // The pages load in the background, so the test waits for both of them.
        started.waitUntil { pager.adapter?.count == 2 }

        started.tap(sheet.findViewById(R.id.btnNext)!!)
        assertEquals(1, pager.currentItem)
        started.tap(sheet.findViewById(R.id.btnGotIt)!!)
        // Got it stores VERSION_CODE as the seen version, and the sheet closes after that.
        started.waitUntil { prefs.getInt(SharedPreferencesStorage.KEY_ONBOARDED_VERSION, 0) == BuildConfig.VERSION_CODE }
        started.waitUntil { started.fragments().none { it is WhatsNewFragment } }

        // A second start in the same test reads the stored version. Three settles give 3600 ms of
        // looper time for a late sheet to show before the test asserts there is none.
        val again = start()
        repeat(3) { again.settle() }
        assertTrue(again.fragments().none { it is WhatsNewFragment })
    }

    @Test
    fun aUrlPushIntentGivenToTheContainerIsTrackedAndOpensTheUrl() {
        val push = Intent(app, AppContainer::class.java)
            .putExtra("push_id", "p1").putExtra("push_type", "url").putExtra("push_url", "https://example.org/a/")

        // Built without StartedApp, and the assertions run right after setup, so tracking and
        // opening happen during startup.
        Robolectric.buildActivity(AppContainer::class.java, push).setup()

        assertTrue(events.contains("push_opened"))
        // nextStartedActivity is the browser intent, and its data is push_url without the trailing
        // slash.
        assertEquals("https://example.org/a", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun anInvalidKeyAnswerAtStartOpensForceUpdate() {
        // A second server with its own key; finally stops it even when the wait fails. The next
        // test's @Before points the app back at the class server.
        val keyed = StubServer.start(0, "a-key-this-build-lacks")
        try {
            System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, keyed.baseUrl())
            val started = start()
            var opened: Intent? = null
            started.waitUntil {
                // nextStartedActivity removes the intent from the queue, so the first non-null one
                // is kept; a later poll would return null or a newer intent.
                opened = opened ?: shadowOf(app).nextStartedActivity
                opened?.component?.className == ForceUpdateActivity::class.java.name
            }
        } finally {
            keyed.stop()
        }
    }

    /** The ad stand-in answers no-fill: the failure is tracked and Home's articles show with no ad row among them. */
    @Test
    fun homesNativeAdsFailToLoadAndLeaveOnlyTheArticles() {
        // Opens the database file the app itself will use, so the history row is already there at
        // start. allowMainThreadQueries lets blockingAwait run on the test thread, and closing
        // leaves the file for the app's own connection.
        val db = Room.databaseBuilder(app, AppDataBase::class.java, DataModule.DATABASE_NAME).allowMainThreadQueries().build()
        HistoryRepositoryImpl(db).saveToHistory(HistoryItem("volkswagen", "Volkswagen", "golf", "Golf", "mk7", "VII",
            "1-4-tsi", "1.4 TSI", null, Date(), null, "vw-golf")).blockingAwait()
        db.close()

        val started = start()
        // The retry event comes after the first failure, so ad_failed_to_load must be recorded by
        // then.
        started.waitUntil { events.contains("load_native_ad_with_retries") }
        assertTrue(events.contains("ad_failed_to_load"))
        val home = started.fragments().filterIsInstance<MainFragment>().single()
        val articles = home.requireView().findViewById<RecyclerView>(R.id.rvArticles)!!.adapter as ArticlesAdapter
        // Every item must be an ArticleItem, which means no ad row was put among the articles.
        started.waitUntil { articles.itemCount > 0 && (0 until articles.itemCount).all { articles.getItemAt(it) is BaseArticleItem.ArticleItem } }
    }

    /** A compare row's title with the info icon, tapped on the Calc tab, opens its image hint; Got it closes it. */
    @Test
    fun aCompareRowsTitleOpensItsImageHint() {
        val started = start()
        started.tap(started.activity.findViewById(R.id.tab_calc)!!)
        val rows = started.screen<CalcFragment>().requireView().findViewById<RecyclerView>(R.id.rvCompare)!!
        started.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // Lays out each row and takes the first whose title exists and is enabled; first throws if
        // there is none.
        val title = (0 until rows.adapter!!.itemCount).asSequence()
            .map { started.row(rows, it).findViewById<TextView>(R.id.tvTitle) }.first { it != null && it.isEnabled }!!

        started.tap(title)
        val hint = started.screen<ImageHintDialogFragment>().requireView()
        // The hint opens with the tapped row's own title.
        assertEquals(title.text.toString(), hint.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        started.tap(hint.findViewById(R.id.btnGotIt)!!)
        started.waitUntil { started.fragments().none { it is ImageHintDialogFragment } }
    }

    /** Up-steps' hint card opens the hint dialog with its title and description. */
    @Test
    fun upStepsHintCardOpensTheHint() {
        val started = start()
        started.tap(started.activity.findViewById(R.id.tab_calc)!!)
        // Goes from the Calc tab to the up-steps screen, and then taps its hint card.
        started.tap(started.screen<CalcFragment>().requireView().findViewById(R.id.btnUpSteps)!!)
        started.tap(started.screen<UpStepsFragment>().requireView().findViewById(R.id.cvHint)!!)

        val hint = started.screen<HintDialogFragment>().requireView()
        assertEquals(app.getString(R.string.up_steps_plus_minus_sizing), hint.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(app.getString(R.string.up_steps_description_full), hint.findViewById<TextView>(R.id.tvDescription)!!.text.toString())
    }
}
