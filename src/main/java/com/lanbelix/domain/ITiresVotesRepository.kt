/*
 * Declares reads of paged tire test lists, articles and single test details, each as a Single.
 */
package com.lanbelix.domain

import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.domain.entity.Article
import com.lanbelix.domain.entity.Scrollable
import com.lanbelix.domain.entity.v2.BenchmarkDetails
import com.lanbelix.domain.entity.v2.BenchmarksListItem
import io.reactivex.Single

interface ITiresVotesRepository {
    /**
     * offset and limit select the window of results, returned as one Scrollable of
     * BenchmarksListItem.
     */
    fun getTireTests(
            filter: TireTestsFiltersCollection, offset: Int, limit: Int
    ): Single<Scrollable<BenchmarksListItem>>

    fun getArticles(): Single<List<Article>>

    fun getTireTestDetails(slug: String): Single<BenchmarkDetails>
}
