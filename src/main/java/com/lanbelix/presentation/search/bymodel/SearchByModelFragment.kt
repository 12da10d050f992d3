/*
 * Runs the step-by-step vehicle search (make, model, generation, modification) as a row of
 * closable chips above a filterable list. The view model's LiveData drives the screen. Each state
 * emission rebuilds the chips and shows or hides the search field. Each item emission replaces the
 * list, and loading emissions toggle the button and shimmer placeholders. Closing a chip edits the
 * view model's state object in place, pushes it back into stateData and then calls loadNextStep,
 * so the edit must come before the reload.
 */
package com.lanbelix.presentation.search.bymodel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.databinding.FragmentSearchBinding
import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.domain.entity.v2.Modifications
import com.lanbelix.domain.entity.v2.SearchByModelStepItem
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.misc.view.addSimpleTextChangeListener
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.search.SearchItemsAdapter
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelStep
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SearchByModelFragment :
    Hilt_SearchByModelFragment<FragmentSearchBinding, SearchByModelViewModel>() {

    override val viewModel: SearchByModelViewModel by viewModels()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }

    /**
     * Lazy so that requireContext is called only after the fragment is attached. Row clicks go to
     * the view model's itemClicked.
     */
    private val adapter by lazy {
        SearchItemsAdapter(
            requireContext()
        ) { viewModel.itemClicked(it) }
    }

    /**
     * Only EMPTY and ERROR show the button, which calls loadNextStep again in bind, so it works as
     * a retry. LOADING also fills the list with shimmer rows until real items replace them. States
     * not listed fall to else and change nothing.
     */
    private fun setLoadingState(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                binding.button.hide()
                adapter.fillShimmerItems()
            }
            LoadingState.LOADED -> {
                binding.button.hide()
            }
            LoadingState.EMPTY,
            LoadingState.ERROR,
            -> {
                binding.button.show()
            }
            LoadingState.LOADED_OFFLINE -> {
                binding.button.hide()
            }
            else -> Unit
        }
    }

    private fun setSearchByModel(searchByModelState: SearchByModelState) {
        val chipGroup = binding.chips

        // Closing a chip clears that level and every level below it. For example, closing the
        // Models chip calls setModel(null), which clears the generation, the modification and
        // their lists and sets step to MAKE. loadNextStep then reloads the models for the make
        // that is still selected.
        val onCloseClick: (SearchByModelStepItem) -> Unit = { item ->
            viewModel.searchByModelState.run {
                when (item) {
                    is Makes -> {
                        // A make has no setter like setModel, so each lower level and its list is
                        // cleared here by hand, and step goes back to NONE.
                        selectedMake = null
                        setModel(null)
                        models = listOf()
                        generations = listOf()
                        modifications = listOf()
                        step = SearchByModelStep.NONE
                    }
                    is Models -> {
                        setModel(null)
                    }
                    is Generations -> {
                        setGeneration(null)
                    }
                    is Modifications -> {
                        // A modification has no setter, so step is set by hand to GENERATION. The
                        // modification list then loads again for the generation that is still
                        // selected.
                        selectedModification = null
                        step = SearchByModelStep.GENERATION
                    }
                    else -> error("Unsupported item type")
                }
            }
            viewModel.stateData.value = viewModel.searchByModelState
            viewModel.loadNextStep()
        }

        val onSearchClick = {
            viewModel.openModelDetails()
        }

        // The chips are rebuilt from scratch on every emission, in a fixed order: make, model,
        // generation, modification, and then either a hint for the next step or the search button.
        chipGroup.removeAllViews()
        chipGroup.isSingleLine = false
        searchByModelState.selectedMake?.run {
            chipGroup.addView(
                ChipFactory.RedStrokeClosable(
                    chipGroup.context,
                    MakeImageMapper.findMakeDrawable(slug),
                    text = this.displayName,
                    { onCloseClick(this) }
                ).createChip()
            )
        }

        searchByModelState.selectedModel?.run {
            chipGroup.addView(
                ChipFactory.RedStrokeClosable(
                    chipGroup.context,
                    null,
                    text = this.displayName,
                    { onCloseClick(this) }
                ).createChip()
            )
        }

        searchByModelState.selectedGeneration?.run {
            chipGroup.addView(
                ChipFactory.RedStrokeClosable(
                    chipGroup.context,
                    null,
                    text = this.displayName,
                    { onCloseClick(this) }
                ).createChip()
            )
        }

        // A modification may have no name, so its slug is used as the chip label instead.
        searchByModelState.selectedModification?.run {
            chipGroup.addView(
                ChipFactory.RedStrokeClosable(
                    chipGroup.context,
                    null,
                    text = this.name ?: this.slug,
                    { onCloseClick(this) }
                ).createChip()
            )
        }

        // ALL means every level is chosen. It gets no hint chip but a search button that opens
        // model details, while any other step shows its nextSearchLabel as a hint.
        val stepChip = if (searchByModelState.step == SearchByModelStep.ALL) {
            null
        } else {
            ChipFactory.SmallUnstroked(
                chipGroup.context,
                text = chipGroup.context.getString(searchByModelState.step.nextSearchLabel)
            ).createChip()
        }
        if (stepChip != null) {
            chipGroup.addView(stepChip)
        }

        if (searchByModelState.step == SearchByModelStep.ALL) {
            chipGroup.addView(
                ChipFactory.SearchButtonChip(
                    chipGroup.context,
                    onSearchClick
                ).createChip()
            )
        }

        // The input is cleared on each state change, so text typed to filter one step's list is
        // not kept when the next list appears.
        if (searchByModelState.step.searchTextEnabled) {
            binding.tilSearch.visibility = View.VISIBLE
            binding.searchInput.text = null
        } else {
            // When the step allows no text search, the field is hidden, the keyboard is dismissed
            // and focus is dropped. Any failure while hiding the keyboard is only logged.
            binding.tilSearch.visibility = View.GONE
            binding.searchInput?.apply {
                try {
                    val imm: InputMethodManager =
                        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(this.windowToken, 0)
                    }
                    this.clearFocus()
                } catch (e: Exception) {
                    Timber.e("hideKeyboard: failed to hide : %s", e.cause)
                }
            }
        }
    }

    /**
     * Each items emission replaces the adapter's whole list. Each change to the search text is
     * passed to onSearchFilter.
     */
    override fun bind(viewModel: SearchByModelViewModel) {
        viewModel.itemsObservable.observeDefault {
            adapter.setItems(it, true)
        }

        viewModel.stateObservable.observeDefault(::setSearchByModel)
        viewModel.loadingStateLiveData.observeDefault(::setLoadingState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.button.setOnThrottledClickListener {
            viewModel.loadNextStep()
        }

        binding.searchInput.addSimpleTextChangeListener {
            viewModel.onSearchFilter(it)
        }
    }
}
