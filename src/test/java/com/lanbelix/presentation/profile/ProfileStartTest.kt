/*
 * Drives the Profile tab and the Pro flows through a fully started app, using the shared steps
 * from `StartTest` and `StartSteps`. `openProfile` starts the app and switches the bottom
 * navigation to Profile. `profileRows` walks the fragment tree down to the profile list and waits
 * until all eight rows are bound. The tests read the current navigation destination to see which
 * page a tap opened. The storage here uses the same default preferences the app uses, so state
 * written by the app can be read back after a flow.
 */
package com.lanbelix.presentation.profile

import android.app.Activity
import android.view.View
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.lanbelix.R
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.RestrictionsRepository
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.tabs.MainTabsFragment
import com.lanbelix.presentation.tabs.StartSteps.await
import com.lanbelix.presentation.tabs.StartSteps.click
import com.lanbelix.presentation.tabs.StartSteps.clickText
import com.lanbelix.presentation.tabs.StartSteps.destination
import com.lanbelix.presentation.tabs.StartSteps.idle
import com.lanbelix.presentation.tabs.StartSteps.nav
import com.lanbelix.presentation.tabs.StartSteps.start
import com.lanbelix.presentation.tabs.StartSteps.texts
import com.lanbelix.presentation.tabs.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Profile tab and Pro from the app's start: a purchase attempt, the search limit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileStartTest : StartTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())

    private fun openProfile(): Activity {
        val activity = start()
        // Selecting the item switches tabs just as a tap would. `idle()` then lets the fragment
        // transaction run.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.tab_profile
        idle()
        return activity
    }

    private fun profileRows(activity: Activity): RecyclerView {
        // The fragment path is navHost, then its single `MainTabsFragment`, then the child found
        // by `ProfileFragment`'s simple class name, then that fragment's recycler.
        val shell = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.filterIsInstance<MainTabsFragment>().single()
        val recycler = shell.childFragmentManager.findFragmentByTag(ProfileFragment::class.java.simpleName)!!
            .requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Eight items in the adapter is not enough: the row at position 7 must also have a view
        // holder before any row can be clicked by position.
        await("the profile menu") { (recycler.adapter?.itemCount ?: 0) == 8 && recycler.findViewHolderForAdapterPosition(7) != null }
        return recycler
    }

    /** Each row of the profile menu, tapped in a freshly started app, opens its page. */
    @Test
    fun eachProfileItemOpensItsPage() {
        val graph = nav(start()).graph
        // Menu rows navigate either by action or straight to a destination. An action id becomes
        // its destination, and any id that is not an action in the graph stands for itself.
        fun target(id: Int) = graph.getAction(id)?.destinationId ?: id
        val expected = listOf(R.id.fragment_subscription_details, R.id.fragment_submit_correction, R.id.fragment_submit_correction,
            target(R.id.action_settings_to_rate_us), target(R.id.action_settings_to_about_us),
            target(R.id.action_profile_to_why_ads), target(R.id.action_main_to_settings), R.id.fragment_partnership)

        // Each row gets a freshly started app, so one row's page never becomes the starting point
        // for the next.
        val opened = (0 until 8).map { row ->
            val activity = openProfile()
            click(profileRows(activity).findViewHolderForAdapterPosition(row)!!.itemView)
            // Waiting for the destination to leave `R.id.tab_home` means any new page counts, and
            // the equality check below then says which page it was.
            await("row $row opens a page") { destination(activity) != R.id.tab_home }
            destination(activity)
        }
        assertEquals(expected, opened)
    }

    @Test
    fun subscribeLeavesTheUserNonPro() {
        val activity = openProfile()
        click(profileRows(activity).findViewHolderForAdapterPosition(0)!!.itemView)
        await("the subscription page") { destination(activity) == R.id.fragment_subscription_details }
        click(activity.findViewById<View>(R.id.btnSubscribe))
        idle(1100)
        // The printed screen texts help diagnose a failure. They are not asserted.
        println("Subscription texts: " + texts(activity.window.decorView).joinToString(" | "))
        // A new `AppState` over the same storage reads the persisted Pro flag, not one cached in
        // the running app.
        assertFalse(AppState(app, storage).isPro)
    }

    @Test
    fun passingTheDailySearchLimitOpensLimitReached() {
        // Builds the restrictions against the real `RemoteConfigManager` and the shared storage
        // before the app starts, so the app reads the used-up count.
        val restrictions = RestrictionsRepository(AppState(app, storage), RemoteConfigManager(), storage)
        // Increments until the call yields a non-null value, so the daily search allowance is
        // fully used before the app starts.
        while (restrictions.incrementSearchDailyUsageCount().blockingGet() == null) Unit
        val activity = start()

        // Taps make, model, generation and modification in turn, and stops as soon as the limit
        // screen opens, since later steps are not on screen then.
        for (step in listOf("Volkswagen", "Golf", "VII", "1.4 TSI")) {
            println("Search texts: " + texts(activity.window.decorView).joinToString(" | "))
            clickText(activity, step)
            idle(1100)
            if (destination(activity) == R.id.fragment_limit_reached) break
        }
        // Also catches a limit screen that opens after the last step.
        await("limit reached") { destination(activity) == R.id.fragment_limit_reached }
    }
}
