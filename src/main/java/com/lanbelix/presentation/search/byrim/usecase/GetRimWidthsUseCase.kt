package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class GetRimWidthsUseCase(
    private val repo: SearchByRimRepository,
    private val settingsRepo: ISettingsRepository
) {

    /**
     * The repository call waits for the settings value, so a failing settings source fails the
     * whole Single. An empty repository list yields an empty item list.
     */
    fun build(boltPattern: String, diameter: Double): Single<List<SearchByRimItem.RimWidthItem>> {
        // Widths are requested for the regions taken from the settings
        return settingsRepo.observeMeasurementSystem()
            .flatMap { regions ->
                repo.searchRimsByWidth(boltPattern, diameter, regions)
            }
            .map { it.map { SearchByRimItem.RimWidthItem(it) } }
    }
}
