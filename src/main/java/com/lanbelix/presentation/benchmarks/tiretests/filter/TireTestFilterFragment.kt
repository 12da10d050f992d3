/*
 * Shows the filter rows that TireTestFilterViewModel emits in a three-column grid and sends every
 * interaction back to it. Chip taps arrive through onCheckedChange and are passed straight on, and
 * the Apply button reaches applyFilters through onViewClicked. The fragment keeps no checked state
 * of its own, so chips change only when the ViewModel emits a new list.
 */
package com.lanbelix.presentation.benchmarks.tiretests.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.databinding.FragmentTireTestsFilterBinding
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tyre tests filter: season, vehicle type and year chips under their headers, the applied ones
 * marked; Apply stores them and goes back to the list.
 */
@AndroidEntryPoint
class TireTestFilterFragment :
    Hilt_TireTestFilterFragment<FragmentTireTestsFilterBinding, TireTestFilterViewModel>(),
    TireTestCheckChangeListener {

    override val viewModel by viewModels<TireTestFilterViewModel>()

    /**
     * Lazy because requireContext throws until the fragment is attached; onViewCreated is its
     * first use.
     */
    private val adapter by lazy { TireTestFiltersAdapter(requireContext(), this) }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTireTestsFilterBinding = FragmentTireTestsFilterBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener(ClickRouter(this@TireTestFilterFragment, 15))
            btnApply.setOnThrottledClickListener { onViewClicked(this@TireTestFilterFragment, it) }
            // Headers take a whole row, chips share it
            recycler.layoutManager = GridLayoutManager(requireContext(), CHIPS_PER_ROW).apply {
                // With CHIPS_PER_ROW at 3, a Category takes 3 spans and a chip takes 1, so a
                // header with four chips fills three rows: the header, three chips, then one chip.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        if (adapter.getItem(position) is TireTestFilterItem.Category) CHIPS_PER_ROW else 1
                }
            }
            recycler.adapter = adapter
        }
    }

    override fun bind(viewModel: TireTestFilterViewModel) {
        viewModel.filters.observeDefault(::applyFilters)
    }

    private fun applyFilters(items: List<TireTestFilterItem>) {
        // The span lookup reads this same adapter, so row widths always follow the latest list.
        adapter.setItems(items, true)
    }

    override fun onCheckedChange(filter: TireTestsFilter.Filter, isChecked: Boolean) {
        viewModel.onCheckedChange(filter, isChecked)
    }

    companion object {
        private const val CHIPS_PER_ROW = 3

        @JvmStatic
        fun onViewClicked(fragment: TireTestFilterFragment, v: View) {
            // Any view other than btnApply, whatever its id, calls onReady instead.
            if (v.id == R.id.btnApply) fragment.viewModel.applyFilters() else fragment.viewModel.onReady()
        }
    }
}
