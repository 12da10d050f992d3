package com.lanbelix.domain

import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import io.reactivex.Single

interface ITiresVotesRepository {
    fun getTireVotes(tireId: String): Single<*>

    /**
     * Results are paged by page number and page size.
     */
    fun getTireTests(
            filters: TireTestsFiltersCollection, page: Int, pageSize: Int
    ): Single<*>

    fun getFilters(): Single<*>
}
