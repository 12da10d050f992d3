/*
 * Models the details rows: the ViewModel builds one Header followed by one Item per ranked tyre,
 * and Ad wraps an ad result of any type.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details.adapter

import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.entity.v2.BenchmarkDetails

/**
 * A row of the tyre test details: the test's header, one ranked tyre, or an ad.
 */
sealed class TireTestItem {

    class Header(val tire: BenchmarkDetails) : TireTestItem()

    class Item(val info: BenchmarkDetails.BenchmarkItem) : TireTestItem()

    class Ad(val ad: BaseAdResult<*>) : TireTestItem()
}
