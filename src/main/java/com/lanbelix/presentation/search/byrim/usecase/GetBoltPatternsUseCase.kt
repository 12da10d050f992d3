/*
 * Builds the bolt-pattern list for the search-by-rim flow. It reads the region slugs, loads rims
 * for those regions, sorts them with BoltPatternData.BoltPatternComparator and wraps each one in a
 * BoltPatternItem.
 */
package com.lanbelix.presentation.search.byrim.usecase

import com.lanbelix.data.remote.entity.v2.BoltPatternData
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByRimRepository
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBoltPatternsUseCase @Inject constructor(
    private val repository: SearchByRimRepository,
    private val settingsRepository: ISettingsRepository
) {
    fun build(): Single<List<SearchByRimItem.BoltPatternItem>> {
        // The load starts only once the region slugs arrive. An error from either call ends the
        // Single with that error.
        return settingsRepository.getRegionSlugs()
            .flatMap { regions -> repository.loadAllRims(regions) }
            .map { list -> list.sortedWith(BoltPatternData.BoltPatternComparator()) }
            .map { list -> list.map { SearchByRimItem.BoltPatternItem(it) } }
    }
}
