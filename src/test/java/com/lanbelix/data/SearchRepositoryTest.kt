/*
 * Walks SearchRepository through both of its search interfaces against the stub server. Each step
 * feeds the slug or value taken from the previous step's first answer into the next request. The
 * model walk goes make, model, generation, modification, then details; the rim walk narrows
 * pattern, diameter, width and offset to centre bores and then to the cars that fit. The same
 * repository instance serves both walks, seen through SearchByModelRepository or
 * SearchByRimRepository.
 */
package com.lanbelix.data

import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.domain.SearchByModelRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.domain.SearchRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchRepositoryTest {

    private val repository = SearchRepository().apply { wsApi = ServerApis.api<WheelSizeApi>() }
    /**
     * Every request is limited to this one region code, passed as it stands.
     */
    private val regions = listOf("eudm")

    @Test
    fun narrowsAVehicleStepByStepToItsWheels() {
        val search: SearchByModelRepository = repository
        // The walk needs the stub server's answer to list an entry with the slug volkswagen; first
        // throws otherwise.
        val make = search.searchModelsByName("en", regions).blockingGet().first { it.slug == "volkswagen" }
        val model = search.searchModels(make.slug, regions).blockingGet().first()
        val generation = search.searchModelsByType(make.slug, model.slug, regions).blockingGet().first()
        val modification = search.searchModelsWithFilters(make.slug, model.slug, generation.slug, regions).blockingGet().first()
        // A modification found under a generation must carry that same generation back.
        assertEquals(generation.slug, modification.generation.slug)

        val details = search.searchModelDetails(make.slug, model.slug, generation.slug, modification.slug).blockingGet()
        assertEquals(listOf(make.slug, model.slug, modification.slug), listOf(details.make.slug, details.model.slug, details.slug))
        // The details must echo the three slugs they were asked for and list at least one wheel.
        assertTrue(details.wheels.isNotEmpty())
    }

    @Test
    fun rimSearchSendsTheCentreBoreAsCb() {
        val search: SearchByRimRepository = repository
        val pattern = search.loadAllRims(regions).blockingGet().first().value
        val diameter = search.searchRimsByBrand(pattern, regions).blockingGet().first().value
        val width = search.searchRimsByWidth(pattern, diameter, regions).blockingGet().first().value
        val offset = search.searchRimsByDiameter(pattern, diameter, width, regions).blockingGet().first().value
        val bores = search.searchRimsByBoltPattern(pattern, diameter, width, offset, regions).blockingGet().map { it.value }

        // Passing a bore the server listed must match at least one car, which gives the 1.0 check
        // below its meaning.
        val cars = search.searchRimsByRange(pattern, diameter, width, offset, bores.first(), regions).blockingGet()
        assertTrue(cars.isNotEmpty())
        // A centre bore no car has leaves no car: the value reaches the server's cb filter.
        assertTrue(search.searchRimsByRange(pattern, diameter, width, offset, 1.0, regions).blockingGet().isEmpty())
    }
}
