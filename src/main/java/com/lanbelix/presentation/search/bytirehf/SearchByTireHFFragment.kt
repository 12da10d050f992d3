/*
 * Shows the tire-size search as a row of chips above a result list, driven by the view model's
 * LiveData. bind routes items into the adapter, search state into setChips and loading state into
 * setLoadingState, and makes the button run fetchForCurrentStep. setChips rebuilds the chips on
 * every state: one closable chip per filled selection, then a trailing hint or search chip.
 * Closing a chip clears that selection and later ones in the view model's state object,
 * republishes it and fetches again.
 */
package com.lanbelix.presentation.search.bytirehf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.FragmentItemClickDispatcher
import com.lanbelix.databinding.FragmentSearchBinding
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.search.SearchItemsAdapter
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFStep
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchByTireHFFragment :
    Hilt_SearchByTireHFFragment<FragmentSearchBinding, SearchByTireHFViewModel>() {
    override val viewModel: SearchByTireHFViewModel by viewModels()

    /**
     * Lazy, so requireContext is only called when bind first touches the adapter, once the
     * fragment is attached.
     */
    private val adapter: SearchItemsAdapter by lazy {
        SearchItemsAdapter(
            requireContext(),
            FragmentItemClickDispatcher(this, 3)
        )
    }

    override fun bind(viewModel: SearchByTireHFViewModel) = with(viewModel) {
        itemsView.observeDefault { adapter.setItems(it, true) }
        searchStateView.observeDefault(::setChips)
        loadingLiveDataView.observeDefault(::setLoadingState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The button is visible only on EMPTY or ERROR (see setLoadingState), so a click repeats
        // the fetch for whatever step the state is in.
        binding.button.setOnThrottledClickListener { fetchForCurrentStep() }
        binding.tilSearch.isVisible = false
    }

    private fun setChips(state: SearchByTireHFState) {
        val chipGroup = binding.chips

        // Edits viewModel.searchByTireHFState in place, not the state argument, then assigns it to
        // searchStateLiveData and refetches for the step it now sits on.
        fun onCloseClick(step: SearchByTireHFStep) {
            viewModel.searchByTireHFState.apply {
                when (step) {
                    // No chip below is ever created with NONE, so reaching this branch is treated
                    // as an error.
                    SearchByTireHFStep.NONE -> error("Cannot delete empty step")
                    SearchByTireHFStep.OVERALL_DIAMETER -> {
                        overallDiameter = null
                        selectSectionWidth(null)
                        // The cascade from selectSectionWidth(null) leaves step at
                        // OVERALL_DIAMETER; with the first selection gone as well, step is forced
                        // back to NONE.
                        this.step = SearchByTireHFStep.NONE
                    }
                    // Each of these clears its own value and every later one; e.g. closing
                    // RIM_DIAMETER empties rim diameter, car and modifications and leaves step at
                    // SECTION_WIDTH.
                    SearchByTireHFStep.SECTION_WIDTH -> selectSectionWidth(null)
                    SearchByTireHFStep.RIM_DIAMETER -> selectRimDiameter(null)
                    SearchByTireHFStep.CAR -> selectCar(null)
                    // Only the modification is dropped; the car stays selected, so step goes back
                    // to CAR.
                    SearchByTireHFStep.ALL -> {
                        modifications = null
                        this.step = SearchByTireHFStep.CAR
                    }
                    else -> Unit
                }
            }.also {
                viewModel.searchStateLiveData.value = it
                viewModel.fetchForCurrentStep()
            }
        }

        fun onSearchClick() {
            viewModel.goToModelDetails()
        }

        // The order of the blocks below fixes the chip order: diameter, width, rim, car,
        // modification, then the trailing chip.
        chipGroup.removeAllViews()
        chipGroup.isSingleLine = false
        state.overallDiameter?.let {
            chipGroup.addView(
                SearchByTireHFChipsHelper.createChip(
                    chipGroup,
                    ::onCloseClick,
                    SearchByTireHFStep.OVERALL_DIAMETER,
                    it.value.toString()
                )
            )
        }
        state.sectionWidth?.let {
            chipGroup.addView(
                SearchByTireHFChipsHelper.createChip(
                    chipGroup,
                    ::onCloseClick,
                    SearchByTireHFStep.SECTION_WIDTH,
                    it.value.toString()
                )
            )
        }
        state.rimDiameter?.let {
            chipGroup.addView(
                SearchByTireHFChipsHelper.createChip(
                    chipGroup,
                    ::onCloseClick,
                    SearchByTireHFStep.RIM_DIAMETER,
                    it.value.toString()
                )
            )
        }
        state.car?.let { car ->
            val step = SearchByTireHFStep.CAR
            val text = "${car.make.name} ${car.name}"
            val makeImage = MakeImageMapper.findMakeDrawable(car.make.slug)
            chipGroup.addView(
                ChipFactory.RedStrokeClosable(
                    chipGroup.context,
                    makeImage,
                    text
                ) { onCloseClick(step) }.createChip()
            )
        }
        state.modifications?.let {
            chipGroup.addView(
                SearchByTireHFChipsHelper.createChip(
                    chipGroup,
                    ::onCloseClick,
                    SearchByTireHFStep.ALL,
                    it.name
                )
            )
        }

        val context = chipGroup.context
        val currentStep = state.step
        // hint chip for the next selection while the search is not complete
        val finishButton = if (currentStep != SearchByTireHFStep.ALL) {
            ChipFactory.SmallUnstroked(
                context,
                context.getString(currentStep.selectionHint)
            ).createChip()
        } else {
            null
        }

        finishButton?.let(chipGroup::addView)

        // Exactly one trailing chip is added per call, because both checks key off step == ALL:
        // this search chip at ALL, and the hint chip otherwise.
        if (state.step == SearchByTireHFStep.ALL) {
            chipGroup.addView(
                ChipFactory.SearchButtonChip(
                    chipGroup.context,
                    ::onSearchClick
                ).createChip()
            )
        }
    }

    /**
     * The button is shown only on EMPTY or ERROR, so it can be used to fetch again; it is hidden
     * while loading and once loaded, online or offline.
     */
    private fun setLoadingState(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                binding.button.hide()
                adapter.fillShimmerItems()
            }
            LoadingState.LOADED,
            LoadingState.LOADED_OFFLINE -> binding.button.hide()
            LoadingState.EMPTY,
            LoadingState.ERROR -> binding.button.show()
            else -> Unit
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }
}
