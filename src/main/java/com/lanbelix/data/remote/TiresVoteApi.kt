/*
 * Declares Retrofit calls for a test's details by slug, for a limited list of articles and for a
 * filtered, paged list of tests. Each call emits its result once through a Single.
 */
package com.lanbelix.data.remote

import com.lanbelix.data.remote.entity.ArticlesData
import com.lanbelix.data.remote.entity.BenchmarksTestsReportOutput
import com.lanbelix.data.remote.entity.TestDetailsReportResponse
import com.lanbelix.data.remote.entity.TireTestsFilter

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TiresVoteApi {

    /**
     * Retrofit URL-encodes the slug before placing it in the path.
     */
    @GET("v2/tests/{slug}/")
    fun getTestDetails(@Path("slug") slug: String): Single<TestDetailsReportResponse>

    @GET("v1/articles/")
    fun getArticles(@Query("limit") count: Int, @Query("date_format") format: String): Single<ArticlesData>

    /**
     * Each set element becomes its own repeated query pair: two seasons give two season pairs, and
     * an empty set adds none.
     */
    @GET("v2/tests/")
    @JvmSuppressWildcards // Retrofit takes no wildcard parameter types, as Kotlin writes Set<out E>
    fun getTests(@Query("season") season: Set<TireTestsFilter.Season>,
                 @Query("automobile_type") automobileType: Set<TireTestsFilter.AutomobileType>,
                 @Query("year") year: Set<TireTestsFilter.Year>,
                 @Query("page") page: Int,
                 @Query("per_page") perPage: Int): Single<BenchmarksTestsReportOutput>
}
