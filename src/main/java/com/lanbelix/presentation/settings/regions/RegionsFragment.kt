/*
 * Shows RegionsViewModel's liveRegions in a RecyclerView of RegionsAdapter rows. Each switch
 * change goes straight to viewModel.onRegionChecked. The toolbar arrow reaches viewModel.onReady
 * through ClickRouter and the companion's onViewClicked.
 */
package com.lanbelix.presentation.settings.regions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentRegionsBinding
import com.lanbelix.domain.entity.v2.RegionExtra
import dagger.hilt.android.AndroidEntryPoint

/** Preferable regions: the selected ones first; the switches' state is saved when the screen is left. */
@AndroidEntryPoint
class RegionsFragment : Hilt_RegionsFragment<FragmentRegionsBinding, RegionsViewModel>() {

    override val viewModel: RegionsViewModel by viewModels()

    /**
     * This is lazy so requireContext() is first called from onViewCreated, after attach. The
     * lambda reads viewModel on each change, not when the adapter is created.
     */
    private val adapter: RegionsAdapter by lazy {
        RegionsAdapter(requireContext(), RegionsCheckListener { region, checked -> viewModel.onRegionChecked(region, checked) })
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentRegionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(viewModel, 9))
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }

    override fun bind(viewModel: RegionsViewModel) {
        // Each emission replaces the adapter's items with the full list through bindRegions.
        viewModel.liveRegions.observeDefault { bindRegions(this, it) }
    }

    companion object {
        /**
         * This is static, yet it reaches the private adapter through the fragment argument, which
         * companion members are allowed to do.
         */
        @JvmStatic
        fun bindRegions(fragment: RegionsFragment, regions: List<RegionExtra>) = fragment.adapter.setItems(regions, true)

        /** The toolbar's back arrow: saves, then goes back (as the back button does). */
        @JvmStatic
        fun onViewClicked(viewModel: RegionsViewModel, v: View) = viewModel.onReady()
    }
}
