/*
 * Shows a paged list of tire test results with a filter button, an active-filter count badge, a
 * progress indicator and an ad card. User actions (filters tap, item click, navigation) go to the
 * view model, while bind subscribes to four streams: items feed the adapter, filter state feeds
 * the badge, loading state feeds the progress view and ad results feed the ad card. One adapter
 * lives for the whole fragment and is attached to each new view.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.databinding.FragmentTireTestsListBinding
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.entity.v2.BenchmarksListItem
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TireTestsListFragment :
    Hilt_TireTestsListFragment<FragmentTireTestsListBinding, TireTestsListViewModel>(),
    OnEntityClickListener<BenchmarksListItem> {

    override val viewModel by viewModels<TireTestsListViewModel>()

    /**
     * Lazy, so requireContext runs only on first use after attach, and the same adapter instance
     * survives view recreation.
     */
    private val adapter by lazy { TireTestsListAdapter(requireContext(), this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener(ClickRouter(this@TireTestsListFragment, 16))
            ivFilters.setOnThrottledClickListener {
                viewModel.openFilters()
            }

            rvCharts.showEmptyMessage(R.string.empty_no_results_title, R.string.empty_message_change_search_results)
            rvCharts.setAdapter(adapter)
            // Takes the paginator's current value once, at view creation; a paginator replaced
            // later is not passed to this view.
            rvCharts.setPaginator(viewModel.paginator.value)
            rvCharts.recyclerView.setHasFixedSize(true)

            // The ad card stays hidden while ads are disabled
            cvAd.isVisible = !viewModel.state.isPro
        }
    }

    // The adapter outlives the view: its wrapper's observer goes with the view, so a new view
    // (back from the filter or details) can wrap it again.
    override fun onDestroyView() {
        binding.rvCharts.setAdapter(null)
        super.onDestroyView()
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTireTestsListBinding {
        return FragmentTireTestsListBinding.inflate(inflater, container, false)
    }

    override fun bind(viewModel: TireTestsListViewModel) {
        viewModel.itemsMutableLiveData.observeDefault(this::onItemsChanged)
        viewModel.stateLiveData.observeDefault(this::onFiltersChanged)
        viewModel.loadingStates.observeDefault(this::onLoadingStateChanged)
        viewModel.adResultsLiveData.observeDefault { onAdResultChanged(viewModel, it) }

    }

    private fun onItemsChanged(items: List<Any>) {
        // Elements of other types are dropped, so a list of three where one is not a
        // BenchmarksListItem shows two rows.
        adapter.setItems(items.filterIsInstance<BenchmarksListItem>(), true)
    }

    private fun onFiltersChanged(newFilters: TireTestsFiltersCollection) {
        setFiltersCountAppearance(newFilters.getAllFilters().size)
    }

    /**
     * Zero hides the badge and three shows "3"; text is only written when shown, so a hidden badge
     * keeps its last text.
     */
    private fun setFiltersCountAppearance(filtersCount: Int) {
        val isFiltersApplied = filtersCount > 0
        binding.tvFiltersCount.visibility = if (isFiltersApplied) View.VISIBLE else View.GONE
        if (isFiltersApplied) {
            binding.tvFiltersCount.text = filtersCount.toString()
        }
    }

    private fun onLoadingStateChanged(loadingState: DataLoadingState) {
        // Only the Loading state shows the progress view; every other state hides it.
        binding.progress.visibility = if (loadingState == DataLoadingState.Loading) View.VISIBLE else View.GONE
    }

    override fun onItemClicked(item: BenchmarksListItem) {
        viewModel.selectTest(item)
    }

    /**
     * The View parameter is unused but keeps the signature of a view click handler.
     */
    fun onNavigationClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        viewModel.onReady()
    }

    private fun onAdResultChanged(viewModel: TireTestsListViewModel, adResult: BaseAdResult<*>) {
        renderTheAd(binding.cvAd, adResult, viewModel.listTag)
    }
}
