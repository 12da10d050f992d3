/*
 * Hosts a screen whose only wiring is the toolbar's back arrow. It inflates its view binding and
 * gets a fragment-scoped WhyAdsViewModel. In bind it sets the navigation icon and gives clicks to
 * a ClickRouter built from that viewModel. The static onBackClick forwards to viewModel.onReady.
 */
package com.lanbelix.presentation.profile.whyads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentWhyAdsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhyAdsFragment : Hilt_WhyAdsFragment<FragmentWhyAdsBinding, WhyAdsViewModel>() {
    override val viewModel: WhyAdsViewModel by viewModels()

    override fun bind(viewModel: WhyAdsViewModel) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(viewModel, 22))
    }

    /**
     * Passes false for attachToParent so the fragment machinery, not the inflater, adds the root
     * view to container.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWhyAdsBinding = FragmentWhyAdsBinding.inflate(inflater, container, false)

    companion object {
        @JvmStatic
        fun onBackClick(viewModel: WhyAdsViewModel, v: View) {
            viewModel.onReady()
        }
    }
}
