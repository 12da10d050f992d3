/*
 * Builds the home screen from three sections: a horizontal recents row, a horizontal favorites row
 * and an article list whose column count depends on the device type. onViewCreated creates the
 * adapters first and then fills them with null placeholder rows, so the screen has a loading look
 * before any data arrives. bind subscribes to the view model's streams, and each emission replaces
 * an adapter's contents and toggles that section's group and shimmer. Taps on items and section
 * labels go back to the view model, which toggles favorites, opens details or stores a category
 * before the router navigates.
 */
package com.lanbelix.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelix.FragmentItemClickListener
import com.lanbelix.R
import com.lanbelix.ads.AdUtils
import com.lanbelix.databinding.FragmentMain2Binding
import com.lanbelix.domain.entity.Article
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.entity.CategoryType
import com.lanbelix.presentation.main.adapter.ArticlesAdapter
import com.lanbelix.presentation.main.adapter.HistoryAdapter
import com.lanbelix.presentation.main.adapter.OnHistoryClickListener
import com.lanbelix.presentation.misc.DeviceType
import com.lanbelix.presentation.misc.getDeviceType
import com.lanbelix.presentation.misc.getItemAt
import com.lanbelix.presentation.misc.openUrl
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible
import com.lanbelix.presentation.misc.view.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

/**
 * Main application fragment
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMain2Binding, MainViewModel>() {

    override val viewModel: MainViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * setupArticles, during onViewCreated.
     */
    private val deviceType: DeviceType by lazy {
        requireContext().getDeviceType()
    }

    /**
     * Assigned only in the setup methods called from onViewCreated, so setCategoriesLoading,
     * setArticlesLoadingState and the observers must not run before that or the lateinit access
     * throws.
     */
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var favoritesAdapter: HistoryAdapter
    private lateinit var articlesAdapter: ArticlesAdapter

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentMain2Binding {
        return FragmentMain2Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three setups must come before setCategoriesLoading below, which writes placeholders
        // into historyAdapter and favoritesAdapter.
        setupHistory()
        setupFavorites()
        setupArticles()

        binding.cvTests.setOnThrottledClickListener {
            viewModel.router.navigate(R.id.fragment_top_charts_list)
        }

        // A pull-to-refresh gesture is handled by onRefreshRequested.
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }

        setCategoriesLoading()
    }

    /**
     * For LOADING, the title becomes INVISIBLE rather than hidden so it keeps its space, and five
     * null rows act as skeletons under the shimmer. LOADED hides only the shimmer, and any other
     * state hides the title, list and shimmer together.
     */
    private fun setArticlesLoadingState(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                binding.tvArticles.visibility = View.INVISIBLE
                // Placeholder rows shown while the articles load
                articlesAdapter.setItems(Collections.nCopies(5, null), true)
                binding.rvArticles.show()
                binding.shArticles.show()
            }

            LoadingState.LOADED -> {
                binding.rvArticles.show()
                binding.tvArticles.show()
                binding.shArticles.hide()
            }

            else -> {
                binding.tvArticles.hide()
                binding.shArticles.hide()
                binding.rvArticles.hide()
            }
        }
    }

    /**
     * Puts each horizontal row into the same skeleton state: the label keeps its space but is
     * invisible, its chevron is hidden and two null placeholder items are shown.
     */
    private fun setCategoriesLoading() {
        binding.tvRecentLabel.visibility = View.INVISIBLE
        binding.ivChevronRecents.hide()
        historyAdapter.setItems(Collections.nCopies(2, null), true)
        binding.tvFavoritesLabel.visibility = View.INVISIBLE
        binding.ivChevronFavorites.hide()
        favoritesAdapter.setItems(Collections.nCopies(2, null), true)
    }

    /*
     * Articles
     */

    private fun setupArticles() {
        // Five null placeholders are set at once, so the list has skeleton rows even before the
        // first LOADING state arrives.
        articlesAdapter = ArticlesAdapter(requireContext(), listener = FragmentItemClickListener(this, 1))
        articlesAdapter.setItems(Collections.nCopies(5, null), true)
        // Stable ids are turned on before the adapter is attached on the next line; RecyclerView
        // rejects this change once an adapter has registered observers.
        articlesAdapter.setHasStableIds(true)
        binding.rvArticles.adapter = articlesAdapter
        binding.rvArticles.setHasFixedSize(true)
        // The when is exhaustive over DeviceType, giving one column on phones, two on 7-inch
        // tablets and three on 10-inch tablets.
        binding.rvArticles.layoutManager = when (deviceType) {
            DeviceType.PHONE -> LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
            DeviceType.TABLET_7 -> GridLayoutManager(
                requireContext(), 2, RecyclerView.VERTICAL, false
            )
            DeviceType.TABLET_10 -> GridLayoutManager(
                requireContext(), 3, RecyclerView.VERTICAL, false
            )
        }
    }

    /*
     * Favorites
     */

    private fun setupFavorites() {
        // Favorites use the same HISTORY item type as recents; the only difference is the adapter
        // whose items the listener reads. A null from getItemAt, such as a placeholder row, makes
        // the tap do nothing.
        favoritesAdapter = HistoryAdapter(
            requireContext(), HistoryAdapter.ItemType.HISTORY, object : OnHistoryClickListener {
                override fun onHistoryItemClick(position: Int) {
                    favoritesAdapter.getItemAt(position)
                        ?.let { item ->
                            viewModel.onFavoritesToggle(item)
                        }
                }

                override fun onItemClick(position: Int) {
                    favoritesAdapter.getItemAt(position)
                        ?.let { item ->
                            viewModel.openModelDetails(item)
                        }
                }
            }
        )
        // The label and the chevron do the same thing. The category is written to the shared store
        // before navigating, so the category screen opens on FAVORITES.
        binding.tvFavoritesLabel.setOnThrottledClickListener {
            AdUtils.showInterstitialIfAvailable(viewModel.state, "all_favourites")
            viewModel.categoryState.store.currentValue = CategoryType.FAVORITES
            viewModel.router.navigate(R.id.fragment_category)
        }
        binding.ivChevronFavorites.setOnThrottledClickListener {
            AdUtils.showInterstitialIfAvailable(viewModel.state, "all_favourites")
            viewModel.categoryState.store.currentValue = CategoryType.FAVORITES
            viewModel.router.navigate(R.id.fragment_category)
        }
        binding.rvFavorites.adapter = favoritesAdapter
        binding.rvFavorites.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // Disabling the item animator keeps each full-list replacement from updateItems from
        // animating item changes in the row.
        binding.rvFavorites.itemAnimator = null
        binding.rvFavorites.setHasFixedSize(true)
    }

    /*
     * History
     */

    private fun setupHistory() {
        // Same wiring as favorites, applied to the recents row; the heart action toggles the
        // favorite flag of a history item.
        historyAdapter = HistoryAdapter(
            requireContext(), HistoryAdapter.ItemType.HISTORY, object : OnHistoryClickListener {
                override fun onHistoryItemClick(position: Int) {
                    historyAdapter.getItemAt(position)
                        ?.let { item ->
                            viewModel.onFavoritesToggle(item)
                        }
                }

                override fun onItemClick(position: Int) {
                    historyAdapter.getItemAt(position)
                        ?.let { item ->
                            viewModel.openModelDetails(item)
                        }
                }
            }
        )
        binding.tvRecentLabel.setOnThrottledClickListener {
            AdUtils.showInterstitialIfAvailable(viewModel.state, "all_recents")
            // HISTORY is stored before navigation, so the shared category screen shows recents
            // instead of favorites.
            viewModel.categoryState.store.currentValue = CategoryType.HISTORY
            viewModel.router.navigate(R.id.fragment_category)
        }
        binding.ivChevronRecents.setOnThrottledClickListener {
            AdUtils.showInterstitialIfAvailable(viewModel.state, "all_recents")
            viewModel.categoryState.store.currentValue = CategoryType.HISTORY
            viewModel.router.navigate(R.id.fragment_category)
        }
        binding.rvRecents.adapter = historyAdapter
        binding.rvRecents.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvRecents.itemAnimator = null
        binding.rvRecents.setHasFixedSize(true)
    }

    private fun scrollToFirstRecentItem() {
        // childCount counts the views currently attached, so this is zero while the row is empty
        // or not yet laid out, and no scroll is attempted then.
        val childCount = binding.rvRecents.childCount
        if (childCount > 0) {
            binding.rvRecents.scrollToPosition(0)
        }
    }

    /**
     * The swipe spinner is cleared at once, so progress after a refresh is shown only through the
     * section states driven by the view model.
     */
    private fun onRefreshRequested() {
        Analytics.track("main_refresh")
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.refresh()
    }

    /**
     * Every stream is observed through observeDefault, and each one maps to a single handler
     * below.
     */
    override fun bind(viewModel: MainViewModel) {
        viewModel.articles.observeDefault(::onArticlesUpdated)
        viewModel.loadingState.observeDefault(::onArticlesLoadingState)
        viewModel.favorites.observeDefault(::bindFavorites)
        viewModel.history.observeDefault(::onHistoryUpdated)
        // The Boolean from trimDetails is not used; any emission just scrolls recents back to the
        // first item.
        viewModel.trimDetails.observeDefault(::onRecentsChanged)
    }

    private fun onArticlesUpdated(newItems: List<BaseArticleItem<*>>) {
        articlesAdapter.submitNewItems(newItems)
    }

    private fun onArticlesLoadingState(loadingState: LoadingState) {
        setArticlesLoadingState(loadingState)
    }

    /**
     * The first real list replaces the placeholders and always hides the shimmer. When the list is
     * empty, the whole favorites group is hidden; otherwise it is shown.
     */
    private fun bindFavorites(items: List<HistoryItem>) {
        favoritesAdapter.updateItems(items)
        binding.grFavorites.setVisible(items.isNotEmpty())
        binding.shFavorites.hide()
    }

    /**
     * Works like bindFavorites, but for the recents group and its shimmer.
     */
    private fun onHistoryUpdated(list: List<HistoryItem>) {
        historyAdapter.updateItems(list)
        binding.grRecent.setVisible(list.isNotEmpty())
        binding.shRecents.hide()
    }

    private fun onRecentsChanged(isTrim: Boolean) {
        scrollToFirstRecentItem()
    }

    companion object {
        @JvmStatic
        fun onArticleClicked(fragment: MainFragment, position: Int) {
            fragment.articlesAdapter.getItemAt(position)
                ?.let { item ->
                    when (item) {
                        is BaseArticleItem.ArticleItem -> {
                            val article: Article = item.item
                            AdUtils.showInterstitialIfAvailable(fragment.viewModel.state, "article")
                            fragment.requireActivity().openUrl(article.canonicalLink)
                        }
                        else -> Unit
                    }
                }
        }
    }
}
