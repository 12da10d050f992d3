package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class GetRimCarsUseCase(
    private val repository: SearchByRimRepository,
    private val settingsRepository: ISettingsRepository
) {
    /**
     * offset and maxOffset give the offset range and may be null; every match becomes one
     * RimCarsItem.
     */
    fun build(
        boltPattern: String,
        diameter: Double,
        width: Double,
        offset: Double?,
        maxOffset: Double?
    ): Single<List<SearchByRimItem.RimCarsItem>> {
        // The measurement system is read again on each build, so every search uses the current
        // regions.
        return settingsRepository.observeMeasurementSystem()
            .flatMap { regions ->
                repository.searchRimsByRange(boltPattern, diameter, width, offset, maxOffset, regions)
            }
            .map { list -> list.map { SearchByRimItem.RimCarsItem(it) } }
    }
}
