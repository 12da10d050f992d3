/*
 * Row model for the filter grid, where TireTestFilterFragment gives Category rows the full three
 * spans and Item rows one span each.
 */
package com.lanbelix.presentation.benchmarks.tiretests.filter

import com.lanbelix.data.remote.entity.TireTestsFilter

/**
 * A row of the tyre tests filter: a kind's header, or one filter chip marked when applied.
 */
sealed class TireTestFilterItem {

    class Category(val title: String) : TireTestFilterItem()

    class Item(val filter: TireTestsFilter.Filter, val isChecked: Boolean) : TireTestFilterItem()
}
