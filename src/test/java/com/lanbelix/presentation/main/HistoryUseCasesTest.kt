/*
 * Checks the Home favourite toggle through the real repository on an in-memory Room database. The
 * same use case marks a row on its first run and unmarks it on the second. The row stays in the
 * history throughout, and an unknown uid ends in an error.
 */
package com.lanbelix.presentation.main

import androidx.room.Room
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Home's favourite toggle, through the real repository on a Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryUseCasesTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()
    private val repo = HistoryRepositoryImpl(db)

    @After
    fun close() = db.close()

    private fun save(uid: String) = repo.saveToHistory(
        HistoryItem("bmw", "BMW", "x5", "X5", "g05", "G05", "m50i", "M50i", null, Date(1000), null, uid)
    ).blockingAwait()

    @Test
    fun favouriteToggleMarksThenUnmarksAndKeepsTheRecent() {
        save("a")
        val toggle = FavouriteToggleUseCase(repo)

        // The first toggle marks "a" as a favourite.
        toggle.build("a").blockingAwait()
        assertEquals(listOf("a"), repo.getFavorites().blockingFirst().map { it.uid })

        // The second toggle on the same uid unmarks it.
        toggle.build("a").blockingAwait()
        assertTrue(repo.getFavorites().blockingFirst().isEmpty())
        assertEquals(listOf("a"), repo.getHistory().blockingFirst().map { it.uid })
    }

    @Test
    fun favouriteToggleOfUnknownItemFails() {
        // The test observer captures the error, so nothing is thrown from `build`; only the error
        // type is checked.
        FavouriteToggleUseCase(repo).build("missing").test().assertError(NoSuchElementException::class.java)
    }
}
