/*
 * Callbacks for details rows, typed as a BaseRecyclerListener; each method receives the tapped
 * row's score, manufacturer URL or whole ranked tyre.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details.adapter

import com.miretia.genericadapter.BaseRecyclerListener
import com.lanbelix.domain.entity.v2.BenchmarkDetails

/**
 * Taps on a ranked tyre: its score hint, its manufacturer page, the tyre itself.
 */
interface TireTestsListener : BaseRecyclerListener {
    fun onScoreHintClick(score: Double)

    fun onManufacturerClick(manufacturerUrl: String)

    fun onOfficialPageClick(item: BenchmarkDetails.BenchmarkItem)
}
