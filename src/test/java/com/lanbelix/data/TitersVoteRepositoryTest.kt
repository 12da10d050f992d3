/*
 * Loads tyre tests from the stub server through the ITiresVotesRepository interface. It fetches
 * two consecutive pages under a winter-and-car filter, then the details of the first result. The
 * filter collection is sent as given and the server applies it, so every returned test must carry
 * the winter season and car type slugs. The first test's slug links the list call to the details
 * call.
 */
package com.lanbelix.data

import com.lanbelix.data.remote.TiresVoteApi
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.domain.ITiresVotesRepository
import com.lanbelix.domain.TitersVoteRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TitersVoteRepositoryTest {

    private val repository: ITiresVotesRepository = TitersVoteRepository().apply { api = ServerApis.api<TiresVoteApi>() }

    @Test
    fun loadsAFilteredPageOfTyreTestsAndATestsRankedTyres() {
        val winterCars = TireTestsFiltersCollection(
            seasons = setOf(TireTestsFilter.Season.WINTER),
            automobileTypes = setOf(TireTestsFilter.AutomobileType.CAR)
        )
        // The arguments after the filter are taken as page number and page size, two per page
        // here; filterNotNull drops any null entries in data.
        val first = repository.getTireTests(winterCars, 1, 2).blockingGet().data.filterNotNull()
        val second = repository.getTireTests(winterCars, 2, 2).blockingGet().data.filterNotNull()

        assertEquals(2, first.size)
        assertTrue((first + second).all { it.season.slug == "winter" && it.automobileType.slug == "car" })
        // The second page goes on from the first; newest first across both.
        assertTrue(second.isNotEmpty() && (first.map { it.slug } intersect second.map { it.slug }).isEmpty())
        val dates = (first + second).map { it.publicationDate }
        // Publication dates must already be newest first within and across the two pages.
        assertEquals(dates.sortedDescending(), dates)

        val details = repository.getTireTestDetails(first[0].slug).blockingGet()
        assertEquals(first[0].title, details.title)
        assertTrue(details.items.isNotEmpty())
        // Ranks count from 1, and the first item in the details holds rank 1.
        assertEquals(1, details.items.first().rank)
    }
}
