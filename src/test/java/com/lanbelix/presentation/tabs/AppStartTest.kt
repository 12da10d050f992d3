package com.lanbelix.presentation.tabs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanbelix.BuildConfig
import com.lanbelix.R
import com.lanbelix.presentation.container.AppContainer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The app's start, as the README's start command runs it: App, then the launcher activity
 * AppContainer, against the replacement server; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /** A first start has no history, so the tab shell opens the Search tab (search by vehicle's makes). */
    @Test
    fun firstStartOpensTheSearchTab() {
        val activity = Robolectric.buildActivity(AppContainer::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.tab_home, Navigation.findNavController(activity, R.id.navHost).currentDestination?.id)
        assertEquals(R.id.tab_search2, activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)

        val root = activity.window.decorView
        val shown = texts(root)
        println("Screen texts: " + shown.joinToString(" | "))
        assertTrue(shown.contains("Volkswagen"))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
