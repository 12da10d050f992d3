/*
 * Runs the Category view model through the real history and favourite use cases on an in-memory
 * Room database. A fake router records navigated destination ids and whether the screen went back.
 * Each test seeds rows, stores the category type in CategoryState before calling `onLoad`, then
 * waits for the list. Results come from Room's and Rx's threads, so the helper polls while idling
 * the main looper.
 */
package com.lanbelix.presentation.category

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import androidx.room.Room
import com.google.gson.Gson
import com.lanbelix.R
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.category.usecase.DeleteFromHistoryUseCase
import com.lanbelix.presentation.entity.CategoryType
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase
import com.lanbelix.presentation.main.usecase.GetFavoritesUseCase
import com.lanbelix.presentation.main.usecase.GetHistoryUseCase
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Category's list, open, delete and favourite toggle, through the real use cases on a Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the test saves and reads with blocking calls on its
     * own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDataBase::class.java).allowMainThreadQueries().build()
    private val repo = HistoryRepositoryImpl(db)
    private val categoryState = CategoryState()
    private val modelDetailState = ModelDetailState()
    private val navigated = mutableListOf<Int>()
    private var wentBack = false

    /**
     * Only `navigateBack` and `navigate` record anything; the other router calls do nothing.
     */
    private val router = object : IRouter {
        override fun navigateBack() { wentBack = true }
        override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
            navigated += destinationId
        }
        override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {}
        override fun backOrNavigate(destinationId: Int, args: Bundle?) {}
        override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {}
    }

    private val viewModel = CategoryViewModel(
        AppState(app, SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())),
        router, GetHistoryUseCase(repo), GetFavoritesUseCase(repo), DeleteFromHistoryUseCase(repo),
        FavouriteToggleUseCase(repo), modelDetailState, categoryState,
    )

    @After
    fun close() = db.close()

    /**
     * The save time becomes the row's date, which sets the list order. The uid is appended to the
     * modification slug, so opening a row can be traced back to it.
     */
    private fun save(uid: String, seen: Long) = repo.saveToHistory(
        HistoryItem("bmw", "BMW", "x5", "X5", "g05", "G05", "m50i-$uid", "M50i", null, Date(seen), null, uid)
    ).blockingAwait()

    /** Idles the main looper until the list shows [uids] (results arrive from Room's and Rx's threads). */
    private fun awaitItems(vararg uids: String) {
        val deadline = System.currentTimeMillis() + 5000
        // The loop stops as soon as the uids match or after 5 s. The assertion after it reports
        // the last list it saw.
        while (viewModel.items.value?.map { it.uid } != uids.toList() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(uids.toList(), viewModel.items.value?.map { it.uid })
    }

    @Test
    fun historyListsOpensAndDeletes() {
        save("a", 1000)
        save("b", 2000)
        // The category must be in the store before `onLoad`, which reads it from there.
        categoryState.store.currentValue = CategoryType.HISTORY
        viewModel.onLoad()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CategoryType.HISTORY, viewModel.categoryType.value)
        // "b" was saved later (2000 against 1000), so it is listed first.
        awaitItems("b", "a")

        // Index 1 is row "a", so the stored params carry its slug and the router records the
        // model-details destination once.
        viewModel.openModelDetails(viewModel.items.value!![1], 1)
        assertEquals("m50i-a", modelDetailState.paramsStore.currentValue?.modificationSlug)
        assertEquals(listOf(R.id.fragment_model_details), navigated)

        // Deleting row "b" at index 0 leaves only "a".
        viewModel.onDeleteItemConfirmed(viewModel.items.value!![0])
        awaitItems("a")
    }

    @Test
    fun favouritesListFollowsTheToggle() {
        save("a", 1000)
        // Setting a favourite date makes "a" appear in the favourites list.
        repo.setFavoriteDate("a", Date(5000)).blockingAwait()
        categoryState.store.currentValue = CategoryType.FAVORITES
        viewModel.onLoad()
        awaitItems("a")

        viewModel.onFavoritesToggle(viewModel.items.value!![0])
        // Toggling the only favourite empties the favourites list.
        awaitItems()
        // Unmarking a favourite keeps the row in the history.
        assertEquals(listOf("a"), repo.getHistory().blockingFirst().map { it.uid })
    }

    @Test
    fun noCategoryLeavesTheScreen() {
        // No category was stored, so `onLoad` navigates back.
        viewModel.onLoad()
        assertEquals(true, wentBack)
    }
}
