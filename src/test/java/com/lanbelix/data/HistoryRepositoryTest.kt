/*
 * Tests HistoryRepositoryImpl against a Room AppDataBase kept in memory. Saving an item with an
 * existing uid refreshes its date and reorders the history, but keeps its favourite mark. The
 * favourite can be set and cleared, and deleting a uid removes the item.
 */
package com.lanbelix.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.domain.HistoryRepositoryImpl
import com.lanbelix.domain.entity.v2.HistoryItem
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryRepositoryTest {

    /**
     * allowMainThreadQueries lets the blocking calls below run on the test thread. A new in-memory
     * database is built for every test instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()
    private val repo = HistoryRepositoryImpl(db)

    @After
    fun close() = db.close()

    /**
     * Every field except uid and dateSeen is fixed, so items differ only in identity and time.
     */
    private fun item(uid: String, seen: Long) =
        HistoryItem("bmw", "BMW", "x5", "X5", "g05", "G05", "m50i", "M50i", null, Date(seen), null, uid)

    /**
     * blockingFirst takes only the first emission, which is the current history at that moment.
     */
    private fun history() = repo.getHistory().blockingFirst()

    @Test
    fun savesAndOrdersRecentsByDateSeen() {
        repo.saveToHistory(item("a", 1000)).blockingAwait()
        repo.saveToHistory(item("b", 2000)).blockingAwait()
        // Dates 1000 and 2000 give "b" before "a", because the newest date seen comes first.
        assertEquals(listOf("b", "a"), history().map { it.uid })

        // Seeing "a" again only refreshes its date, and moves it to the top.
        repo.saveToHistory(item("a", 3000)).blockingAwait()
        assertEquals(listOf("a", "b"), history().map { it.uid })
        // The stored date is now 3000, showing that the second save updated the same row.
        assertEquals(Date(3000), repo.getItemByUid("a").blockingGet().dateSeen)
    }

    @Test
    fun favouriteToggleAndDelete() {
        repo.saveToHistory(item("a", 1000)).blockingAwait()
        repo.setFavoriteDate("a", Date(5000)).blockingAwait()
        // single() also asserts that exactly one favourite exists.
        assertEquals(Date(5000), repo.getFavorites().blockingFirst().single().addedToFavorites)

        // A saved item keeps its favourite mark when seen again.
        repo.saveToHistory(item("a", 6000)).blockingAwait()
        // The save at 6000 would have dropped the favourite date set at 5000 if the repository
        // overwrote the whole row.
        assertNotNull(repo.getItemByUid("a").blockingGet().addedToFavorites)

        repo.clearFavorite("a").blockingAwait()
        assertTrue(repo.getFavorites().blockingFirst().isEmpty())
        assertNull(repo.getItemByUid("a").blockingGet().addedToFavorites)

        repo.deleteItems("a").blockingAwait()
        assertTrue(history().isEmpty())
        // getItemByUid yields nothing for a deleted uid, and isEmpty turns that into true.
        assertTrue(repo.getItemByUid("a").isEmpty.blockingGet())
    }
}
