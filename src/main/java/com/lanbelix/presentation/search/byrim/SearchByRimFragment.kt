/*
 * Shows a stepwise rim search as a row of chips above a list of results. The fragment observes
 * three LiveData streams from SearchByRimViewModel: results fill the adapter, the search state
 * rebuilds the chip group, and the loading state toggles the shimmer list and the reload button.
 * The view model's choices flow back through the chip actions: removeStep, skipStep and
 * goToModelDetails. The button calls loadForStep.
 */
package com.lanbelix.presentation.search.byrim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.FragmentItemClickDispatcher
import com.lanbelix.MathStringUtils
import com.lanbelix.R
import com.lanbelix.databinding.FragmentSearchBinding
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.LoadingState.EMPTY
import com.lanbelix.presentation.base.LoadingState.ERROR
import com.lanbelix.presentation.base.LoadingState.LOADED
import com.lanbelix.presentation.base.LoadingState.LOADED_OFFLINE
import com.lanbelix.presentation.base.LoadingState.LOADING
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.search.SearchItemsAdapter
import com.lanbelix.presentation.search.byrim.SearchByRimChipsHelper.createStepChip
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep.ALL
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep.BOLT_PATTERN
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep.CAR
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep.CENTER_BORE
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep.RIM_DIAMETER
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep.RIM_OFFSET
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep.RIM_WIDTH
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchByRimFragment : Hilt_SearchByRimFragment<FragmentSearchBinding, SearchByRimViewModel>() {

    /**
     * Lazy, so requireContext runs on first access in bind, once the fragment is attached, rather
     * than at construction, where it would throw.
     */
    private val adapter: SearchItemsAdapter by lazy {
        SearchItemsAdapter(requireContext(), FragmentItemClickDispatcher(this, 2))
    }

    override val viewModel: SearchByRimViewModel by viewModels()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }

    override fun bind(viewModel: SearchByRimViewModel) {
        // Every results emission replaces the adapter's items.
        viewModel.resultsLiveData.observeDefault { adapter.setItems(it, true) }
        viewModel.stateLiveData.observeDefault(this::setChips)
        viewModel.loadingStateLiveData.observeDefault(this::setLoadingState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The throttled listener keeps rapid taps from starting repeated loads for the current
        // step.
        binding.button.setOnThrottledClickListener { viewModel.loadForStep() }
        // This screen takes its input only from the chips, so the text field in the shared search
        // layout is hidden.
        binding.tilSearch.visibility = View.GONE
    }

    /**
     * Rebuilds the whole group on every state emission. The chips appear in a fixed order: bolt
     * pattern, diameter, width, offset, centre bore, car and modification, then the next-step
     * hint, then either the skip chip or the search chip. Each value chip calls removeStep with
     * its own step.
     */
    private fun setChips(state: SearchByRimState) = with(binding.chips) {
        val context = context
        val onCloseClick = { step: SearchByRimStep ->
            viewModel.removeStep(step)
        }
        val onSkipClick = {
            viewModel.skipStep()
        }
        val onSearchClick = {
            viewModel.goToModelDetails()
        }
        // Without clearing, each new state would add its chips after the old ones and leave
        // duplicates.
        removeAllViews()
        // Multi-line lets the growing set of chips wrap instead of running off one row.
        isSingleLine = false

        state.boltPattern?.let {
            addView(createStepChip(this, onCloseClick, BOLT_PATTERN, it.value))
        }
        state.rimDiameter?.let {
            addView(
                createStepChip(
                    this,
                    onCloseClick,
                    RIM_DIAMETER,
                    it.value.toString()
                )
            )
        }
        state.rimWidth?.let {
            addView(
                createStepChip(
                    this,
                    onCloseClick,
                    RIM_WIDTH,
                    it.value.toString()
                )
            )
        }
        state.rimOffset?.let {
            addView(
                createStepChip(
                    this,
                    onCloseClick,
                    RIM_OFFSET,
                    it.value.toString()
                )
            )
        }
        state.centreBore?.let {
            addView(
                createStepChip(
                    this,
                    onCloseClick,
                    CENTER_BORE,
                    it.value.toString()
                )
            )
        }
        // The car chip is built directly instead of through createStepChip because it carries the
        // make's drawable. Its label joins the make name, a space and the car name, so make A with
        // car B reads "A B".
        state.cars?.let {
            addView(
                ChipFactory.RedStrokeClosable(
                    context,
                    MakeImageMapper.findMakeDrawable(it.make.slug),
                    MathStringUtils.concatThreeStrings(it.make.name, " ", it.name)
                ) {
                    onCloseClick(CAR)
                }.createChip()
            )
        }
        // The modification chip is tied to the ALL step, so closing it calls removeStep(ALL).
        state.modifications?.let {
            addView(createStepChip(this, onCloseClick, ALL, it.name))
        }

        // Hint chip for the next step; none once every step is chosen
        val step = state.step
        (if (step != ALL) ChipFactory.SmallUnstroked(context, context.getString(step.nextSearchLabel)).createChip() else null)
            ?.let { addView(it) }

        // Makes getString reachable without a receiver for the skip label.
        with(context) {
            when (step) {
                // Only the width and offset steps get a skip chip, which calls skipStep.
                RIM_WIDTH, RIM_OFFSET -> {
                    addView(
                        ChipFactory.SmallUnstrokedWithIcon(
                            context = context,
                            icon = null,
                            label = getString(R.string.chip_skip),
                            onClicked = onSkipClick
                        ).createChip()
                    )
                }
                // When every step is chosen, a search chip calls goToModelDetails in place of a
                // hint.
                ALL -> {
                    ChipFactory.SearchButtonChip(context, onSearchClick)
                        .createChip()
                        .let { addView(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Any other LoadingState value leaves the views unchanged. EMPTY and ERROR show the button so
     * the user can retry through loadForStep.
     */
    private fun setLoadingState(state: LoadingState) = when (state) {
        LOADING -> {
            binding.button.hide()
            // Placeholder rows stay until the next results emission replaces them through
            // setItems.
            adapter.fillShimmerItems()
        }
        LOADED, LOADED_OFFLINE -> {
            binding.button.hide()
        }
        EMPTY, ERROR -> binding.button.show()
        else -> {}
    }
}
