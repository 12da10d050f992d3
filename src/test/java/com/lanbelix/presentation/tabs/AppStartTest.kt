/*
 * Starts AppContainer under Robolectric and checks which tab the shell selects, which depends on
 * whether the history database holds a visit. The first test starts with an empty database and
 * reads the makes list on the Search tab. The second writes one history item through Room before
 * the activity is built. It then clicks each bottom-navigation tab and checks the visible fragment
 * in the tab shell's child manager.
 */
package com.lanbelix.presentation.tabs

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanbelix.R
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.tabs.StartSteps.texts
import androidx.room.Room
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.di.DataModule
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.calc.CalcFragment
import com.lanbelix.presentation.main.MainFragment
import com.lanbelix.presentation.profile.ProfileFragment
import com.lanbelix.presentation.search.searchcontainer.SearchContainerFragment
import org.robolectric.RuntimeEnvironment
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start, as the README's start command runs it: App, then the launcher activity
 * AppContainer, against the replacement server; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest : StartTest() {

    /** A first start has no history, so the tab shell opens the Search tab (search by vehicle's makes). */
    @Test
    fun firstStartOpensTheSearchTab() {
        val activity = Robolectric.buildActivity(AppContainer::class.java).setup().get()
        // Runs the work posted during start before the screen is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The nav destination is the tab shell itself; the tab selected inside it is checked on
        // the next line.
        assertEquals(R.id.tab_home, Navigation.findNavController(activity, R.id.navHost).currentDestination?.id)
        assertEquals(R.id.tab_search2, activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)

        val root = activity.window.decorView
        val shown = texts(root)
        println("Screen texts: " + shown.joinToString(" | "))
        // Volkswagen is among the makes the server returns.
        assertTrue(shown.contains("Volkswagen"))
    }

    /** With a visit in the history the shell stays on Home; each tab click shows that tab's fragment. */
    @Test
    fun withHistoryStartsOnHomeAndSwitchesTabs() {
        val app = RuntimeEnvironment.getApplication()
        // Uses the app's database name, so the app finds this visit. Main-thread queries are
        // allowed because blockingAwait runs on the test thread.
        val db = Room.databaseBuilder(app, AppDataBase::class.java, DataModule.DATABASE_NAME).allowMainThreadQueries().build()
        HistoryRepositoryImpl(db).saveToHistory(HistoryItem("volkswagen", "Volkswagen", "golf", "Golf", "mk7", "VII",
            "1-4-tsi", "1.4 TSI", null, Date(), null, "vw-golf")).blockingAwait()
        // Closed before the app opens its own connection to the same file.
        db.close()

        val activity = Robolectric.buildActivity(AppContainer::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        assertEquals(R.id.tab_home2, tabs.selectedItemId)
        assertTrue(texts(activity.window.decorView).any { "Golf" in it })

        // MainTabsFragment is a child of the nav host, and the tab fragments live in its own child
        // manager.
        val shell = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments
            .filterIsInstance<MainTabsFragment>().single()
        // Home comes last, so the loop also checks a return to the starting tab.
        for ((tab, shown) in listOf(R.id.tab_search2 to SearchContainerFragment::class.java,
                R.id.tab_calc to CalcFragment::class.java, R.id.tab_profile to ProfileFragment::class.java,
                R.id.tab_home2 to MainFragment::class.java)) {
            activity.findViewById<View>(tab)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, tabs.selectedItemId)
            assertTrue(shell.childFragmentManager.fragments.any { it.isVisible && it.javaClass == shown })
        }
    }
}
