/*
 * Checks the text filter over the search-by-model rows on a fixed list of four makes, with no
 * Android runtime. The filter reads the list and the current step from the `SearchByModelState` it
 * was given, so changing `state.step` changes what it returns. Matching is checked on the make
 * name. Example: "La" keeps Lamborghini and Lada, which start with it, and then McLaren, which
 * only contains it. Kia is dropped.
 */
package com.lanbelix.presentation.search

import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.presentation.search.bymodel.SearchByModelState
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelStep
import com.lanbelix.presentation.search.bymodel.usecase.FilterSearchByModelResultsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FilterSearchByModelResultsUseCaseTest {

    /**
     * Slug, name and the next field all come from one string, and the slug is lowercased.
     */
    private fun make(name: String) = Makes(name.lowercase(), name, name, listOf("eudm"), null)

    private val state = SearchByModelState().apply {
        makes = listOf(make("Kia"), make("McLaren"), make("Lamborghini"), make("Lada"))
    }
    private val filter = FilterSearchByModelResultsUseCase(state)

    private fun names(items: List<SearchByModelItem>) = items.map { (it as SearchByModelItem.CarMakeItem).data.name }

    @Test
    fun keepsMatchesWithPrefixMatchesFirstAndMarksTheQuery() {
        // Expected order: the prefix matches Lamborghini and Lada in list order, then McLaren. Kia
        // is dropped.
        val items = filter.filter("La")
        assertEquals(listOf("Lamborghini", "McLaren"), names(items).filter { it != "Lada" })
        assertEquals(setOf("McLaren", "Lamborghini", "Lada"), names(items).toSet())
        assertEquals("McLaren", names(items).last())
        // Both prefix matches keep the order of the list.
        assertEquals(listOf("Lamborghini", "Lada", "McLaren"), names(items))
        // Every returned row carries the query in its `stepItem.body`, so the row can mark the
        // matched text.
        assertTrue(items.all { it.stepItem.body == "La" })
    }

    @Test
    fun emptyQueryGivesTheWholeStepAndAllStepGivesNothing() {
        // An empty query returns all four makes unfiltered.
        assertEquals(4, filter.filter("").size)
        // At the ALL step the filter returns nothing, even for a query that matches Kia.
        state.step = SearchByModelStep.ALL
        assertTrue(filter.filter("K").isEmpty())
    }
}
