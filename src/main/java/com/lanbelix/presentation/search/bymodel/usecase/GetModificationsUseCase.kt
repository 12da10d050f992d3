/*
 * Loads the modifications of a make, model and generation for the current region slugs. It groups
 * them by engine fuel type and flattens the groups into one list. Each fuel type gets a localized
 * header followed by its modifications.
 */
package com.lanbelix.presentation.search.bymodel.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByModelRepository
import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.Modifications
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.search.LabelHelper
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetModificationsUseCase @Inject constructor(
    private val appState: AppState,
    private val searchRepo: SearchByModelRepository,
    private val settingsRepo: ISettingsRepository
) {

    fun build(make: Makes, model: Models, generation: Generations): Single<List<SearchByModelItem>> =
        settingsRepo.getRegionSlugs()
            .flatMap {
                searchRepo.searchModelsWithFilters(make.slug, model.slug, generation.slug, it)
            }
            .map { modifications ->
                val modificationItemsGroupedByFuelType: LinkedHashMap<String, MutableList<Modifications>> =
                    LinkedHashMap()

                // The LinkedHashMap keeps groups in first-seen order. Fuels petrol, diesel, petrol
                // give petrol holding items 1 and 3, then diesel holding item 2.
                modifications.forEach {
                    // A null fuel becomes the empty-string key, so all fuel-less modifications
                    // share one group.
                    val fuelType = it.engine.fuel.orEmpty()
                    modificationItemsGroupedByFuelType.getOrPut(fuelType) { mutableListOf() }.add(it)
                }

                val mModifications = mutableListOf<SearchByModelItem>()

                for (entry in modificationItemsGroupedByFuelType) {
                    val key = entry.key

                    // The raw fuel key, including the empty one, is turned into the header text
                    // using the app context.
                    val groupFuelTypeResourceName = LabelHelper.getLocalizedLabel(appState.getAppContext(), key)
                    val groupModifications = entry.value.map { SearchByModelItem.ModificationItem(it) }

                    mModifications.add(SearchByModelItem.GroupItem(groupFuelTypeResourceName))
                    mModifications.addAll(groupModifications)
                }

                // The result is a read-only copy, so the builder list cannot alter it later.
                return@map mModifications.toList()
            }

}
