/*
 * Drives Home and Category from the app's real start, through StartTest and the StartSteps
 * helpers. Before `start()`, history rows are written into the database file the app itself opens.
 * Articles shown on Home come from the server. Each step waits with `await` on a named condition,
 * because loads arrive asynchronously. The tests read the database again afterwards to confirm
 * what the screens changed.
 */
package com.lanbelix.presentation.main

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanbelix.R
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.di.DataModule
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.tabs.StartSteps.await
import com.lanbelix.presentation.tabs.StartSteps.click
import com.lanbelix.presentation.tabs.StartSteps.clickText
import com.lanbelix.presentation.tabs.StartSteps.destination
import com.lanbelix.presentation.tabs.StartSteps.idle
import com.lanbelix.presentation.tabs.StartSteps.shows
import com.lanbelix.presentation.tabs.StartSteps.start
import com.lanbelix.presentation.tabs.StartTest
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Home and Category from the app's start, on history rows the test puts in the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeStartTest : StartTest() {

    /**
     * Opens the database under the app's own name, so the rows written here are the ones the app
     * reads. The database is closed in `finally`, even if the block throws.
     */
    private fun <T> withHistory(block: (HistoryRepositoryImpl) -> T): T {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java, DataModule.DATABASE_NAME)
            .allowMainThreadQueries().build()
        return try { block(HistoryRepositoryImpl(db)) } finally { db.close() }
    }

    /**
     * Both rows are the same model. "b" has the later date, so it comes first in the lists.
     */
    private fun saveGolfs() = withHistory { repo ->
        repo.saveToHistory(HistoryItem("volkswagen", "Volkswagen", "golf", "Golf", "mk7", "VII", "1-4-tsi", "1.4 TSI", null, Date(1000), null, "a")).blockingAwait()
        repo.saveToHistory(HistoryItem("volkswagen", "Volkswagen", "golf", "Golf", "mk7", "VII", "2-0-tdi", "2.0 TDI", null, Date(2000), null, "b")).blockingAwait()
    }

    @Test
    fun homeShowsHistoryAndTheServersArticles() {
        saveGolfs()
        val activity = start()

        assertEquals(R.id.tab_home2, activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
        // The article title is text served by the server, so its appearance shows the articles
        // loaded.
        await("the server's articles") { shows(activity, "How to read a tyre sidewall") }
        await("the history rows") { shows(activity, "Golf") }
    }

    @Test
    fun anArticleOpensItsLink() {
        saveGolfs()
        val activity = start()
        clickText(activity, "How to read a tyre sidewall")

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        // The message shows the actual link if the check fails.
        assertTrue(opened.dataString, opened.dataString!!.endsWith("/articles/how-to-read-a-tyre-sidewall/"))
    }

    @Test
    fun allRecentsOpensCategoryWhichListsTogglesDeletesAndOpens() {
        saveGolfs()
        val activity = start()
        await("the history rows") { shows(activity, "Golf") }

        click(activity.findViewById<View>(R.id.tvRecentLabel))
        // Advances the main looper by 1100 ms before waiting for the Category destination.
        idle(1100)
        await("Category") { destination(activity) == R.id.fragment_category }
        // The navigation host's primary navigation fragment is the screen on show, which is
        // Category here.
        val view = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)!!
        // The row at position 1 must have a bound view holder, because the test later clicks
        // inside it.
        await("both rows listed") { recycler.adapter?.itemCount == 2 && recycler.findViewHolderForAdapterPosition(1) != null }

        // Position 0 is "b", the newer row, so toggling it makes "b" the only favourite.
        click(recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivFavorites))
        await("the first row a favourite") { withHistory { it.getFavorites().blockingFirst().map { f -> f.uid } } == listOf("b") }

        click(recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivMenu))
        // The row menu opens in its own window. The test reads WindowManagerGlobal's `mViews` by
        // reflection and takes the list from the last window that contains one.
        val popupList = ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
            .mapNotNull { findList(it) }.last()
        // Clicking the first menu entry deletes row "a", which leaves one row.
        popupList.performItemClick(null, 0, 0)
        await("the second row deleted") { recycler.adapter?.itemCount == 1 }
        assertEquals(listOf("b"), withHistory { it.getHistory().blockingFirst().map { h -> h.uid } })

        // Tapping the remaining row opens its model details.
        click(recycler.findViewHolderForAdapterPosition(0)!!.itemView)
        await("the row's model details") { destination(activity) == R.id.fragment_model_details }
    }

    /**
     * Searches depth-first and returns the first ListView found under the view.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
