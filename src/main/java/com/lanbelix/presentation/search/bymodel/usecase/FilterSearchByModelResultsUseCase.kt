/*
 * Picks the candidate list that matches the current step of the shared search state, keeps the
 * entries whose label contains the query, moves labels that start with it to the front, and maps
 * each one to a display item that carries the query.
 */
package com.lanbelix.presentation.search.bymodel.usecase

import com.lanbelix.domain.entity.v2.SearchByModelStepItem
import com.lanbelix.presentation.search.bymodel.SearchByModelState
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItemMapper
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelStep
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FilterSearchByModelResultsUseCase @Inject constructor(
    private val searchState: SearchByModelState
) {

    /**
     * Filters current search results based on received [query].
     */
    fun filter(query: String?): List<SearchByModelItem> {
        // Each step selects the list for the next choice, so after MAKE the models are searched;
        // ALL yields null, which ends as an empty result.
        val initialSearchList: List<SearchByModelStepItem>? = when (searchState.step) {
            SearchByModelStep.NONE -> searchState.makes
            SearchByModelStep.MAKE -> searchState.models
            SearchByModelStep.MODEL -> searchState.generations
            SearchByModelStep.GENERATION -> searchState.modifications
            SearchByModelStep.ALL -> null
        }

        // A null or empty query, or an empty list, returns the whole list unfiltered; matching is
        // case-sensitive. Example: query "Ro" over Alfa Romeo, Rover, Rolls gives Rover, Rolls,
        // Alfa Romeo.
        val filtered: List<SearchByModelStepItem>? = if (!initialSearchList.isNullOrEmpty() && !query.isNullOrEmpty()) {
            initialSearchList
                .filter { it.label.contains(query) }
                // Labels starting with the query are moved to the front
                .sortedWith(kotlin.Comparator { o1, o2 ->
                    when {
                        // Only prefix matches are ranked; two prefix matches compare equal, so the
                        // stable sort keeps their original order.
                        o1.label.startsWith(query) -> if (o2.label.startsWith(query)) 0 else -1
                        // Only the second label is a prefix match, so it sorts ahead of the first.
                        o2.label.startsWith(query) -> 1
                        else -> 0
                    }
                })
        } else initialSearchList

        // Every mapped item gets the query, possibly null, in its stepItem body.
        return filtered?.map { SearchByModelItemMapper().map(it).apply { stepItem.body = query } }.orEmpty()
    }

}
