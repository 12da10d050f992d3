/*
 * Shows the settings screen: the view model's items fill a list, a tapped row goes back to the
 * view model, and each event it emits opens a single-choice dialog. The option picked there
 * reaches onSettingSelected and is passed on with its setting type. The adapter is built lazily
 * with this fragment as its click listener, so it must first be touched once a context is
 * attached, as in onViewCreated.
 */
package com.lanbelix.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentSettingsBinding
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.misc.getItemAt
import com.lanbelix.presentation.settings.selection.SettingSelectionListener
import com.lanbelix.presentation.settings.selection.SingleChoiceDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Application settings screen. */
@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel>(), SettingSelectionListener, OnRecyclerItemClickListener {
    @Inject lateinit var state: AppState
    override val viewModel by viewModels<SettingsViewModel>()
    private val adapter: SettingsAdapter by lazy { SettingsAdapter(requireContext(), this) }

    override fun bind(viewModel: SettingsViewModel) {
        // Each emitted list replaces the adapter's contents.
        viewModel.items.observeDefault { adapter.setItems(it, true) }
        // Events are cast to dialog parameters, so every event this view model sends must be a
        // SingleChoiceDialogFragment.Params or the cast throws.
        viewModel.events.observeDefault { showSettingsSelection(it as SingleChoiceDialogFragment.Params) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The back arrow's clicks are handed to ClickRouter along with this fragment.
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 10))
        val recycler = binding.recycler
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // Tells the recycler that content changes do not alter its own size, so it can skip a full
        // layout pass on updates.
        recycler.setHasFixedSize(true)
    }

    override fun onSettingSelected(
        type: SettingType,
        selectedOption: String
    ) = viewModel.onSettingSelected(type, selectedOption)

    /** Shows the option selection dialog for a setting. */
    private fun showSettingsSelection(params: SingleChoiceDialogFragment.Params) {
        // Showing it through childFragmentManager makes this fragment the dialog's parent; no tag
        // is given.
        SingleChoiceDialogFragment.newInstance(params).show(childFragmentManager, null)
    }

    /** Handles settings item clicks. */
    override fun onItemClick(position: Int) {
        (adapter.getItemAt(position) as SettingItem?)?.let { viewModel.onSettingItemClick(it) }
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on SettingsFragment, taking the fragment and
         * the clicked view explicitly.
         */
        @JvmStatic
        fun onNavigateUpClicked(fragment: SettingsFragment, v: View) {
            // Leaving the screen is reported to the view model as onReady.
            fragment.viewModel.onReady()
        }
    }
}
