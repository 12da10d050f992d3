/*
 * Single callback for filter chip rows, typed as a BaseRecyclerListener; TireTestFilterFragment
 * implements it and forwards each change to its ViewModel.
 */
package com.lanbelix.presentation.benchmarks.tiretests.filter

import com.miretia.genericadapter.BaseRecyclerListener
import com.lanbelix.data.remote.entity.TireTestsFilter

/**
 * Told when a filter chip is tapped, with the checked state it should take.
 */
interface TireTestCheckChangeListener : BaseRecyclerListener {
    fun onCheckedChange(filter: TireTestsFilter.Filter, isChecked: Boolean)
}
