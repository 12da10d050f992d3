/*
 * Fetches tire test pages, single test details and articles from the remote API, maps each
 * response into domain entities, and passes the result to withCache from BaseRepository. Each call
 * goes to withCache with a string key and a numeric argument: 3600 for tests and details, 300 for
 * articles.
 */
package com.lanbelix.domain

import com.lanbelix.data.remote.TiresVoteApi
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.data.remote.mapper.ArticleDataMapper
import com.lanbelix.data.remote.mapper.BenchmarkDetailsDataMapper
import com.lanbelix.data.remote.mapper.BenchmarksListDataMapper
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.domain.entity.Article
import com.lanbelix.domain.entity.Scrollable
import com.lanbelix.domain.entity.v2.BenchmarkDetails
import com.lanbelix.domain.entity.v2.BenchmarksListItem

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TitersVoteRepository : BaseRepository(), ITiresVotesRepository {

    /**
     * These are field-injected, so the injector must fill them before any method runs, or lateinit
     * access throws.
     */
    @Inject lateinit var api: TiresVoteApi
    @Inject lateinit var sharedPrefs: SharedPrefsApi

    override fun getTireTests(
        filter: TireTestsFiltersCollection,
        offset: Int,
        limit: Int): Single<Scrollable<BenchmarksListItem>> {

        // The key joins the filter's string form with offset and limit, so each filter and page
        // gets its own entry.
        val cacheKey = "tch_$filter$offset$limit"
        val tests = api.getTests(filter.seasons, filter.automobileTypes, filter.years, offset, limit)
            .map {list ->
                val mapped = BenchmarksListDataMapper.mapAll(list.data)
                // The mapped page is wrapped in Scrollable for paging callers.
                return@map Scrollable(mapped)
            }

        return withCache(tests, cacheKey, 3600)
    }

    override fun getArticles(): Single<List<Article>> {
        val id = "art"
        val testid = "cO"

        // Passes 100 and the fixed value testid to the articles endpoint.
        val articles = api.getArticles(100, testid)
            .map { ArticleDataMapper.mapAll(it.results) }

        // The fixed key "art" means every caller shares one cached article list.
        return withCache(articles, id, 300)
    }

    override fun getTireTestDetails(slug: String): Single<BenchmarkDetails> {
        // The key includes the slug, so each test's details are cached separately.
        val id = "tch_det_$slug"

        val test = api.getTestDetails(slug)
            .map { BenchmarkDetailsDataMapper.mapBenchmarkDetails(it.data) }

        return withCache(test, id, 3600)
    }
}
