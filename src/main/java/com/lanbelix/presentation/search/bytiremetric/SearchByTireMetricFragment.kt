/*
 * Drives the step-by-step tire-size search screen from its view model's live data: results go into
 * a recycler adapter, the search state becomes chips, and the loading state toggles the button and
 * shimmer placeholders. Closing a chip clears that selection in the view model's shared state,
 * publishes the state again and asks the view model to load the step it now points to. The
 * button's throttled click also reloads the current step. `bind` reads `binding` views, so it
 * needs the binding to be created first.
 */
package com.lanbelix.presentation.search.bytiremetric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.FragmentItemClickDispatcher
import com.lanbelix.databinding.FragmentSearchBinding
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.search.SearchItemsAdapter
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricStep
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchByTireMetricFragment :
    Hilt_SearchByTireMetricFragment<FragmentSearchBinding, SearchByTireMetricViewModel>() {

    override val viewModel: SearchByTireMetricViewModel by viewModels()
    /**
     * Lazy because `requireContext()` throws while the fragment is not yet attached, so the
     * adapter cannot be built when the fragment is constructed.
     */
    private val adapter =
        lazy { SearchItemsAdapter(requireContext(), FragmentItemClickDispatcher(this, 4)) }

    override fun bind(viewModel: SearchByTireMetricViewModel) {
        viewModel.itemsLive.observeDefault { adapter.value.setItems(it, true) }
        viewModel.searchStateLive.observeDefault(::setChips)
        viewModel.loadingStateLive.observeDefault(::setLoadingState)

        with(binding.recyclerView) {
            adapter = this@SearchByTireMetricFragment.adapter.value
            layoutManager = LinearLayoutManager(this@SearchByTireMetricFragment.context)
        }
        setOnThrottledClickListener(binding.button) {
            viewModel.loadCurrentStep()
        }
        // The layout's text search field is hidden on this screen.
        binding.tilSearch.visibility = View.GONE
    }

    private fun setChips(searchState: SearchByTireState) {
        // For example, closing the rim-diameter chip calls `updateRimDiameter(null)`. That clears
        // the rim diameter, car and modification along with their option lists and moves the step
        // back to `ASPECT_RATIO`, which is then reloaded.
        val onCloseClick: (SearchByTireMetricStep) -> Unit = { step ->
            val state = viewModel.searchByTireState
            // Clears the closed step's selection and the selections that depend on it
            when (step) {
                // Resets the whole search. `step` is assigned after `updateAspectRatio(null)`,
                // because that call would otherwise leave it at `SECTION_WIDTHS`.
                SearchByTireMetricStep.SECTION_WIDTHS -> {
                    state.sectionWidth = null
                    state.updateAspectRatio(null)
                    state.aspectRatioOptions = emptyList()
                    state.rimDiameterOptions = emptyList()
                    state.carOptions = emptyList()
                    state.modificationOptions = emptyList()
                    state.step = SearchByTireMetricStep.NONE
                }
                SearchByTireMetricStep.ASPECT_RATIO -> state.updateAspectRatio(null)
                SearchByTireMetricStep.RIM_DIAMETER -> state.updateRimDiameter(null)
                SearchByTireMetricStep.CAR -> state.updateCar(null)
                // Only the modification is dropped. The chosen car stays, and the step returns to
                // `CAR`.
                SearchByTireMetricStep.ALL -> {
                    state.modifications = null
                    state.step = SearchByTireMetricStep.CAR
                }
                // `NONE` has no selection to remove, so closing it is treated as an illegal state.
                SearchByTireMetricStep.NONE -> throw IllegalStateException("Cannot delete empty step")
                else -> Unit
            }
            viewModel.searchStateLiveData.value = state
            viewModel.loadCurrentStep()
        }
        val onSearchClick: () -> Unit = { viewModel.goToModelDetails() }
        SearchByTireChipsHelper.setupSearchByTireChips(searchState, binding.chips, onCloseClick, onSearchClick)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }

    /**
     * `LOADING` hides the button and fills the list with shimmer rows. Loaded states keep the
     * button hidden. `ERROR` and `EMPTY` show it, and its click calls `loadCurrentStep()` again.
     */
    private fun setLoadingState(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                binding.button.hide()
                adapter.value.fillShimmerItems()
            }
            LoadingState.LOADED, LoadingState.LOADED_OFFLINE -> {
                binding.button.hide()
            }
            LoadingState.ERROR, LoadingState.EMPTY -> {
                binding.button.show()
            }
            else -> Unit
        }
    }
}
