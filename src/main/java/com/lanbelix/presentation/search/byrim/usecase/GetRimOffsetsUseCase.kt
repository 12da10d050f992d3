package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Singleton

/**
 * One shared instance per scope; build() keeps no state, so concurrent calls with different
 * arguments do not interfere.
 */
@Singleton
class GetRimOffsetsUseCase(
    private val repo: SearchByRimRepository,
    private val settingsRepo: ISettingsRepository
) {

    /**
     * The repository is queried only after the settings value arrives; if that source errors or
     * never emits, the Single fails or never completes. Each result keeps the repository's order.
     */
    fun build(
        boltPattern: String,
        diameter: Double,
        width: Double
    ): Single<List<SearchByRimItem.RimOffsetItem>> {
        // Offsets are requested for the regions taken from the settings
        return settingsRepo.observeMeasurementSystem()
            .flatMap { regions ->
                repo.searchRimsByDiameter(boltPattern, diameter, width, regions)
            }
            .map { it.map { SearchByRimItem.RimOffsetItem(it) } }
    }
}
