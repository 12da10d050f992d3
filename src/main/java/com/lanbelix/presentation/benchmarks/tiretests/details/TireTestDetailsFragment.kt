/*
 * Shows a tire test's benchmark details: a header image and title in a collapsing app bar, a list
 * of tire items, and a progress indicator. The base class calls bind, which observes the view
 * model's details, items and loading state and sends each to its own bind method. Item clicks log
 * an analytics event, then open a hint dialog through the view model's router or open a URL
 * through its context provider. The app bar listener fades the title in only while the bar is
 * collapsed, unless the image callbacks detach it.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentTireTestsDetailsBinding
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.entity.v2.BenchmarkDetails
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.HintDialogFragment
import com.lanbelix.presentation.benchmarks.tiretests.details.adapter.TireTestItem
import com.lanbelix.presentation.benchmarks.tiretests.details.adapter.TireTestsItemAdapter
import com.lanbelix.presentation.benchmarks.tiretests.details.adapter.TireTestsListener
import com.lanbelix.presentation.misc.openUrl
import com.lanbelix.presentation.misc.view.AppbarCollapseListener
import com.lanbelix.presentation.misc.view.loadImageWithCallbacks
import com.lanbelix.presentation.misc.view.setVisibleWithFade
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TireTestDetailsFragment :
    Hilt_TireTestDetailsFragment<FragmentTireTestsDetailsBinding, TireTestDetailsViewModel>() {
    override val viewModel: TireTestDetailsViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached. It also means
     * itemListener, declared below, is already set when the adapter is first built in
     * onViewCreated.
     */
    private val adapter: TireTestsItemAdapter by lazy {
        TireTestsItemAdapter(requireContext(), itemListener)
    }
    private val itemListener = object : TireTestsListener {
        override fun onScoreHintClick(score: Double) {
            Analytics.track("tire_test_score_hint")
            // a zero score means no score is available
            val message = (if (score == 0.0) {
                R.string.hint_score_and_popularity_na_message
            } else {
                R.string.hint_score_and_popularity_message
            })
            val bundle = Bundle().apply {
                putSerializable(
                    "ARGUMENT_PARAMS",
                    HintDialogFragment.Params(
                        R.drawable.ic_info,
                        R.string.hint_score_and_popularity_title,
                        message,
                        "https://tiresvote.com/score/"
                    )
                )
            }
            // The params object goes to the hint destination in serialized form inside this
            // bundle.
            viewModel.router.navigate(R.id.action_to_hint, bundle)
        }

        override fun onManufacturerClick(manufacturerUrl: String) {
            Analytics.track("${viewModel.analyticsPrefix}_manufacturer_page_click")
            viewModel.contextProvider.get().openUrl(manufacturerUrl)
        }

        override fun onOfficialPageClick(item: BenchmarkDetails.BenchmarkItem) {
            Analytics.track("${viewModel.analyticsPrefix}_tire_official_page_click")
            // A null canonical link makes the click do nothing beyond the analytics event already
            // tracked.
            item.product.canonicalLink?.let { url ->
                viewModel.contextProvider.get().openUrl(url)
            }
        }
    }

    /**
     * Any state other than COLLAPSED hides the title, so it only appears once the header image has
     * scrolled away.
     */
    val appBarListener = AppbarCollapseListener { state ->
        binding.tvTitle.setVisibleWithFade(state == AppbarCollapseListener.State.COLLAPSED)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTireTestsDetailsBinding =
        FragmentTireTestsDetailsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: TireTestDetailsViewModel) {
        viewModel.details.observeDefault { details -> bindDetails(viewModel, details) }
        viewModel.items.observeDefault { items -> bindItems(items) }
        viewModel.loadingState.observeDefault { state -> bindLoadingState(state) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recycler) {
            adapter = this@TireTestDetailsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // The list's own size does not depend on its contents, so item changes skip a full
            // relayout.
            setHasFixedSize(true)
        }
        // Added here and removed only in the image's second callback in bindDetails.
        binding.appBar.addOnOffsetChangedListener(appBarListener)
    }

    private fun bindDetails(viewModel: TireTestDetailsViewModel, details: BenchmarkDetails) {
        with(binding) {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back_black_with_bg)
                setNavigationOnClickListener(ClickRouter(viewModel, 14))
            }
            tvTitle.apply {
                text = details.title
                // The title starts visible, and the image callbacks then decide whether it stays.
                isVisible = true
            }
            iv.loadImageWithCallbacks(
                details.subtitle,
                {
                    // If the bar is already collapsed, the title is left as the listener set it
                    // rather than hidden over the toolbar.
                    if (appBarListener.state != AppbarCollapseListener.State.COLLAPSED) {
                        tvTitle.visibility = View.GONE
                    }
                },
                {
                    // without an image the title stays visible permanently
                    tvTitle.visibility = View.VISIBLE
                    // Detaching the listener stops later scrolling from hiding the title again.
                    appBar.removeOnOffsetChangedListener(appBarListener)
                }
            )
        }
    }

    private fun bindItems(items: List<TireTestItem>) {
        adapter.setItems(items, true)
    }

    private fun bindLoadingState(state: DataLoadingState) {
        // Every state other than Loading, including errors, hides the progress indicator.
        binding.progress.isVisible = state == DataLoadingState.Loading
    }

    companion object {
        @JvmStatic
        fun bindNavigationClick(viewModel: TireTestDetailsViewModel, v: View) {
            // The view argument is unused, and every call simply goes back.
            viewModel.navigateBack()
        }
    }
}
