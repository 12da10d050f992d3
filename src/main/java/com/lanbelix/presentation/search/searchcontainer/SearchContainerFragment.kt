/*
 * Lets the user pick one of four search modes from a row of chips and shows the matching search
 * screen below them. bind first builds one chip per SearchType, then observes the view model's
 * searchType. A chip click writes the chosen type into selectedSearchType. That write reaches the
 * observer, which checks the matching chip and swaps the child fragment. The chips have to exist
 * before the observer first runs, because selection looks chips up by the type's id.
 */
package com.lanbelix.presentation.search.searchcontainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.lanbelix.R
import com.lanbelix.databinding.FragmentSearchContainerBinding
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.view.pager.FragmentPageProvider
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.search.bymodel.SearchByModelFragment
import com.lanbelix.presentation.search.byrim.SearchByRimFragment
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFFragment
import com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchContainerFragment : Hilt_SearchContainerFragment<FragmentSearchContainerBinding, SearchContainerViewModel>(), FragmentPageProvider<SearchContainerFragment> {

    override val page = this

    @get:StringRes
    override val titleRes = -1

    override val viewModel: SearchContainerViewModel by viewModels()
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?) = FragmentSearchContainerBinding.inflate(inflater, parent, false)

    /**
     * Each lazy fragment is created on its first selection, and later selections of that type
     * reuse the same instance.
     */
    private val byVehicleFragment: Fragment by lazy { SearchByModelFragment() }
    private val byRimFragment: Fragment     by lazy { SearchByRimFragment() }
    private val byTireMetricFragment: Fragment     by lazy { SearchByTireMetricFragment() }
    private val byTireHFFragment: Fragment     by lazy { SearchByTireHFFragment() }

    override fun bind(viewModel: SearchContainerViewModel) {
        // The enum order from values() becomes the chip order.
        setupChips(SearchType.values().toList())

        viewModel.searchType.observeDefault {
            selectSearchType(it)
        }
    }

    private fun setupChips(types: List<SearchType>) {
        val chips = binding.chips
        // Removes old chips so that running bind again does not add a second set.
        chips.removeAllViewsInLayout()
        types.forEach { type ->
            (View.inflate(chips.context, R.layout.chip_search_type, null) as Chip).apply {
                text = getString(type.titleRes)
                setOnThrottledClickListener {
                    Analytics.track("search_type_clicked", mapOf("type" to type.name))
                    // Only writes the value; the fragment swap happens in the searchType observer.
                    viewModel.selectedSearchType.value = type
                }

                // The chip's view id is taken from the enum (BY_RIM gives 2), so check(type.id) in
                // selectSearchType finds this chip.
                id = type.id

                chips.addView(this)
            }
        }
    }

    private fun selectSearchType(type: SearchType) {
        val fragment = when (type) {
            SearchType.BY_VEHICLE -> byVehicleFragment
            SearchType.BY_RIM -> byRimFragment
            SearchType.BY_TIRE_METRIC -> byTireMetricFragment
            SearchType.BY_TIRE_HF -> byTireHFFragment
        }
        // Clears any checked chip before checking the one whose id matches the type.
        binding.chips.clearCheck()
        binding.chips.check(type.id)
        // commitNow runs the replace at once rather than queuing it, and with allowStateLoss false
        // it throws if the fragment state is already saved.
        childFragmentManager.commitNow(allowStateLoss = false) {
            replace(R.id.flSearchContainer, fragment)
        }
    }
}
