/*
 * UI tests of the tyre tests screens, run from the app's start through StartTest's steps.
 * openTheList selects the home tab, taps the tests card, and waits for the list destination and a
 * known title from the stub server. filter opens the filter screen, taps chips by their text and
 * applies the choice. Each await is labelled with what it waits for, so each step depends on the
 * previous navigation having finished.
 */
package com.lanbelix.presentation.benchmarks

import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanbelix.R
import com.lanbelix.presentation.tabs.StartSteps.await
import com.lanbelix.presentation.tabs.StartSteps.click
import com.lanbelix.presentation.tabs.StartSteps.clickText
import com.lanbelix.presentation.tabs.StartSteps.destination
import com.lanbelix.presentation.tabs.StartSteps.idle
import com.lanbelix.presentation.tabs.StartSteps.shows
import com.lanbelix.presentation.tabs.StartSteps.start
import com.lanbelix.presentation.misc.pagination.PaginationRecyclerLayout
import com.lanbelix.presentation.misc.pagination.PaginationRecyclerWrapperAdapter
import com.lanbelix.presentation.tabs.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tyre tests from the app's start: Home's card, the list's pages, the season filter, a test's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TireTestsStartTest : StartTest() {

    /** Home's card opens the list, which starts on the live settings' filters (summer and winter, the newest year). */
    private fun openTheList(): Activity {
        val activity = start()
        // Setting selectedItemId switches tabs as a tap on the bottom navigation would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.tab_home2
        idle()
        click(activity.findViewById<View>(R.id.cvTests))
        // Idles for 1100 before the destination is checked, giving the navigation time to
        // complete.
        idle(1100)
        await("the tyre tests list") { destination(activity) == R.id.fragment_top_charts_list }
        await("the server's newest summer or winter test") { shows(activity, "Winter tyre test 2024 205/55 R16") }
        return activity
    }

    /** Taps the season chips [seasons] on the filter screen and applies it. */
    private fun filter(activity: Activity, vararg seasons: String) {
        click(activity.findViewById<View>(R.id.ivFilters))
        await("the filter") { destination(activity) == R.id.fragment_top_charts_filter }
        // Chips are found by their shown text, and tapping one toggles it.
        for (season in seasons) clickText(activity, season)
        click(activity.findViewById<View>(R.id.btnApply))
        idle(1100)
        await("back on the list") { destination(activity) == R.id.fragment_top_charts_list }
    }

    @Test
    fun homesCardOpensTheServersTests() {
        val activity = openTheList()
        // The starting filter covers only summer and winter, so an all-season test must be absent.
        assertFalse(shows(activity, "All-season test 2024"))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val activity = openTheList()
        // Tapping the three chips that start selected clears them, leaving no season or year
        // filter, so all seasons show.
        filter(activity, "Summer", "Winter", "2024")
        await("all seasons' first page") { shows(activity, "All-season test 2024") }
        val list = activity.findViewById<PaginationRecyclerLayout>(R.id.rvCharts)!!.recyclerView
        // The first page holds 20 tests.
        assertEquals(20, (list.adapter as PaginationRecyclerWrapperAdapter<*>).wrappedAdapter.itemCount)
        // Scrolls again on every try, since the next page loads only when the end of the list
        // comes into view; the second page adds 5 tests, bringing the count to 25.
        await("the second page") {
            list.scrollBy(0, 5000)
            (list.adapter as PaginationRecyclerWrapperAdapter<*>).wrappedAdapter.itemCount == 25
        }
        // The oldest test appears only after the second page has loaded.
        await("the oldest test shown") { shows(activity, "Summer tyre test 2019 205/55 R16") }
    }

    @Test
    fun filterBySeasonReloadsTheList() {
        val activity = openTheList()
        // Tapping Summer deselects it, leaving only winter for the newest year.
        filter(activity, "Summer")
        await("winter tests only") { shows(activity, "Nordic winter test 2024") && !shows(activity, "Summer tyre test 2024 225/45 R17") }
    }

    @Test
    fun aTestOpensItsDetails() {
        val activity = openTheList()
        clickText(activity, "Winter tyre test 2024 205/55 R16")
        idle(1100)
        await("the details") { destination(activity) == R.id.fragment_top_charts_details }
        // Checks a tyre's name and its place among the test's three ranked tyres.
        await("the test's tyres") { shows(activity, "Alpin 7") && shows(activity, "Place 1 of 3") }
    }
}
