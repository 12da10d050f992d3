package com.lanbelix.presentation.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.lanbelix.R
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.di.DataModule
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.search.bymodel.SearchByModelFragment
import com.lanbelix.presentation.tabs.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Search tab's four searches, from the app's start to a model's details (wheels, info, compare into Calc), on the replacement server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTabStartTest : StartTest() {

    private val activity by lazy {
        Robolectric.buildActivity(AppContainer::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun byVehicleLeadsToTheModificationsWheelsAndInfoAndSavesTheVisit() {
        openGolfDetails()
        assertTrue(texts().toString(), awaitText { it.contains("205/55R16") })
        (find { it.id == R.id.tabLayout } as TabLayout).getTabAt(1)!!.select()
        assertTrue(texts().toString(), awaitText { it.contains("Trendline, Comfortline, Highline") })
        assertTrue(texts().toString(), awaitText { it.contains("57.1") })

        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java, DataModule.DATABASE_NAME)
            .allowMainThreadQueries().build()
        val history = HistoryRepositoryImpl(db).getHistory().blockingFirst()
        db.close()
        assertEquals(listOf("1-4-tsi"), history.map { it.modificationSlug })
    }

    /** Model details' suggest-edit opens the correction form for incorrect info. */
    @Test
    fun suggestEditOpensTheCorrectionForm() {
        openGolfDetails()
        tap(find { it.id == R.id.ivSuggestEdit }!!)

        val type = RuntimeEnvironment.getApplication().getString(CorrectionType.INCORRECT_INFO.titleRes)
        assertTrue(texts().toString(), awaitText { it == type })
        assertEquals(R.id.fragment_submit_correction, Navigation.findNavController(activity, R.id.navHost).currentDestination?.id)
    }

    /** Model details' compare chooser: a wheel's calc button picks the OEM, the replacement slot then the next wheel's; Compare opens the Calc tab with both. */
    @Test
    fun compareFromModelDetailsSetsTheCalcTabsWheels() {
        openGolfDetails()
        calcButtonOf("195/65R15")
        tap(find { it.id == R.id.cvReplacementParams }!!)
        calcButtonOf("205/55R16")
        val compare = find { it.id == R.id.btnCompare }!!
        assertTrue(texts().toString(), compare.isEnabled)
        tap(compare)

        // The calculator is set on an io thread before the app goes back to the tab shell, whose view is then made again.
        fun tabs() = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        for (i in 0 until 100) if (tabs()?.selectedItemId == R.id.tab_calc) break else settle()
        assertEquals(R.id.tab_calc, tabs()?.selectedItemId)
        val oem = (find { it.id == R.id.tvParams && it.isShown } as TextView).text.toString()
        val replacement = (find { it.id == R.id.tvParamsReplacement && it.isShown } as TextView).text.toString()
        assertTrue(oem, oem.contains("195") && oem.contains("65") && oem.contains("15"))
        assertTrue(replacement, replacement.contains("205") && replacement.contains("55") && replacement.contains("16"))
    }

    /** At Golf VII's modifications (under fuel-type headers) the search field filters them, and clearing it lists both again. */
    @Test
    fun searchFieldFiltersTheModifications() {
        pick("CarMakeItem") { it == "Volkswagen" }
        pick("ModelItem") { it == "Golf" }
        pick("GenerationItem") { it.contains("VII") }
        assertTrue(texts().toString(), awaitText { it.contains("2.0 TDI") })
        // The step hides the field (only the make and model steps show it); its text listener still filters.
        val field = find { it.id == R.id.etSearch } as EditText

        field.setText("TDI")
        settle()
        val filtered = rowTexts("ModificationItem")
        assertTrue(filtered.toString(), filtered.size == 1 && filtered[0].contains("2.0 TDI"))
        field.setText("")
        settle()
        assertEquals(2, rowTexts("ModificationItem").size)
    }

    /** Back from model details, the by-vehicle search holds no loading placeholder rows; while details show, its view is let go. */
    @Test
    fun backFromModelDetailsLeavesNoLoadingRows() {
        val search = allFragments(activity.supportFragmentManager).filterIsInstance<SearchByModelFragment>().single()
        openGolfDetails()
        assertTrue(search.view == null && runCatching { search.binding }.isFailure)
        backLeavesNoLoadingRows()
    }

    /** Back from model details to the search, whose list the view model already loaded, shows no loading rows. */
    private fun backLeavesNoLoadingRows() {
        activity.onBackPressedDispatcher.onBackPressed()
        for (i in 0 until 100) if (Navigation.findNavController(activity, R.id.navHost).currentDestination?.id != R.id.fragment_model_details) break else settle()
        settle()
        assertEquals(texts().toString(), 0, rowTexts("ShimmerItem").size)
    }

    private fun rowTexts(itemClass: String): List<String> = shownLists().flatMap { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { (list.getChildViewHolder(it) as? BindingViewHolder<*, *, *>)?.item?.javaClass?.simpleName == itemClass }
            .map { texts(it).joinToString(" ") }
    }

    private fun openGolfDetails() {
        pick("CarMakeItem") { it == "Volkswagen" }
        pick("ModelItem") { it == "Golf" }
        pick("GenerationItem") { it.contains("VII") }
        pick("ModificationItem") { it.contains("1.4 TSI") }
        val title = awaitDetails()
        assertTrue(title, title.startsWith("Volkswagen Golf"))
    }

    /** Expands the wheel card that shows [size] and taps its front calc button (the compare chooser opens). */
    private fun calcButtonOf(size: String) {
        var card: View? = null
        for (i in 0 until 100) {
            card = find { v -> v.isShown && v.parent is RecyclerView && v.findViewById<View>(R.id.btnCalcFront) != null && texts(v).any { size in it } }
            if (card != null) break else settle()
        }
        val found = card ?: error("No $size wheel; screen: " + texts())
        tap(found)
        tap(found.findViewById<View>(R.id.btnCalcFront)!!)
    }

    @Test
    fun byRimLeadsToModelDetailsAndBack() {
        clickText("By rim")
        listOf("BoltPatternItem", "RimDiameterItem", "RimWidthItem", "RimOffsetItem", "CentreBoreItem", "RimCarsItem", "RimModificationsItem")
            .forEach { pick(it) }
        assertTrue(awaitDetails().isNotBlank())
        backLeavesNoLoadingRows()
    }

    @Test
    fun byMetricTyreLeadsToModelDetailsAndBack() {
        clickText("By metric tire")
        listOf("SectionWidthItem", "AspectRatioItem", "RimDiameterItem", "CarItem", "ModificationsItem").forEach { pick(it) }
        assertTrue(awaitDetails().isNotBlank())
        backLeavesNoLoadingRows()
    }

    @Test
    fun byHfTyreLeadsToModelDetailsAndBack() {
        clickText("By HF tire")
        listOf("OverallDiameterItem", "SectionWidthItem", "RimDiameterItem", "CarItem", "ModificationsItem").forEach { pick(it) }
        assertTrue(awaitDetails().isNotBlank())
        backLeavesNoLoadingRows()
    }

    /** Waits for the shown list to hold a row of [itemClass] whose texts match, and clicks it as a user does. */
    private fun pick(itemClass: String, text: (String) -> Boolean = { true }) {
        repeat(100) {
            val row = shownLists().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) to list } }
                .firstOrNull { (row, list) ->
                    (list.getChildViewHolder(row) as? BindingViewHolder<*, *, *>)?.item?.javaClass?.simpleName == itemClass &&
                        texts(row).any(text)
                }?.first
            if (row != null) {
                tap(row)
                return
            }
            settle()
        }
        fail("No $itemClass row; screen: " + texts())
    }

    private fun clickText(text: String) =
        tap(find { it is TextView && it.isShown && it.text.toString() == text } ?: error("No '$text' on screen: " + texts()))

    private var lastTap = 0L

    /** A user's tap: the app's click throttle counts real time per view, so taps are 550 ms apart. */
    private fun tap(view: View) {
        Thread.sleep(maxOf(0L, lastTap + 550 - System.currentTimeMillis()))
        view.performClick()
        lastTap = System.currentTimeMillis()
        settle()
    }

    private fun awaitDetails(): String {
        repeat(100) {
            if (Navigation.findNavController(activity, R.id.navHost).currentDestination?.id == R.id.fragment_model_details) {
                awaitText { find { v -> v.id == R.id.tvTitle && (v as TextView).text.isNotBlank() } != null }
                return (find { it.id == R.id.tvTitle } as TextView).text.toString()
            }
            settle()
        }
        fail("Model details not reached; screen: " + texts())
        return ""
    }

    private fun awaitText(match: (String) -> Boolean): Boolean {
        repeat(100) {
            if (texts().any(match)) return true
            settle()
        }
        return false
    }

    /** Lets the io threads answer, then runs the main looper (past the ad stand-in's 1 s no-fill and the click throttle). */
    private fun settle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun shownLists(): List<RecyclerView> = roots().flatMap { all(it) }.filterIsInstance<RecyclerView>().filter { it.isShown }

    /** The activity's window and those of open sheets (the compare chooser is a bottom sheet dialog). */
    private fun roots(): List<View> = listOf(activity.window.decorView) + allFragments(activity.supportFragmentManager)
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun find(match: (View) -> Boolean): View? = roots().flatMap { all(it) }.firstOrNull(match)

    private fun texts(): List<String> = roots().flatMap { texts(it) }

    private fun texts(view: View): List<String> = all(view)
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
}
