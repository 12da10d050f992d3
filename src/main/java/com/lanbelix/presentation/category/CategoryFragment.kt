/*
 * Shows a list of HistoryItem rows as either recent searches or favorites, depending on the
 * category type from the view model. bind first builds the RecyclerView adapter and then observes
 * two values. The category type sets the toolbar title, the empty-view text and the adapter's row
 * type. Each new item list is diffed into the adapter and switches between the list and the empty
 * view. Row clicks turn a position into an item and pass it to the view model.
 */
package com.lanbelix.presentation.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentCategoryBinding
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.category.adapter.CategoryListAdapter
import com.lanbelix.presentation.category.adapter.OnCategoryItemClickListener
import com.lanbelix.presentation.entity.CategoryType
import com.lanbelix.presentation.main.adapter.HistoryItemDiffCallback
import com.lanbelix.presentation.misc.getItemAt
import com.lanbelix.presentation.misc.view.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment<FragmentCategoryBinding, CategoryViewModel>() {

    private lateinit var adapter: CategoryListAdapter

    override val viewModel: CategoryViewModel by viewModels()

    // region Special operations
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 2))
    }

    /**
     * setupRecycler must run before the observers are registered, because both callbacks use the
     * lateinit adapter and would throw UninitializedPropertyAccessException if a value arrived
     * first.
     */
    override fun bind(viewModel: CategoryViewModel) {
        setupRecycler()

        viewModel.categoryType.observeDefault(::setCategoryType)

        viewModel.items.observeDefault(::onItems)
    }
    // endregion

    // region Main methods
    private fun onItems(items: List<HistoryItem>) {
        // обновляем список внутри адаптера.
        val result = DiffUtil.calculateDiff(HistoryItemDiffCallback(adapter.items, items))
        // The diff is computed from adapter.items, so it must run before setItems replaces that
        // list with the new one.
        result.dispatchUpdatesTo(adapter)
        adapter.setItems(items, false)

        setEmptyViewAppearance(items.isEmpty())
    }

    /**
     * The adapter is created with the HISTORY row type, so this call overrides it whenever the
     * category is FAVORITES.
     */
    private fun setCategoryType(categoryType: CategoryType) {
        when (categoryType) {
            CategoryType.HISTORY -> {
                binding.toolbar.title = getString(R.string.label_recent_searches)
                binding.tvEmpty.text = getString(R.string.empty_view_recents)
                adapter.itemType = CategoryListAdapter.ItemType.HISTORY
            }
            CategoryType.FAVORITES -> {
                binding.toolbar.title = getString(R.string.title_favorites)
                binding.tvEmpty.text = getString(R.string.empty_view_favorites)
                adapter.itemType = CategoryListAdapter.ItemType.FAVORITE
            }
        }
    }

    /**
     * Exactly one of the list and the empty text is visible at a time.
     */
    private fun setEmptyViewAppearance(isEmpty: Boolean) {
        binding.recycler.setVisible(!isEmpty)
        binding.tvEmpty.setVisible(isEmpty)
    }

    private fun setupRecycler() {
        adapter = CategoryListAdapter(requireContext(), CategoryListAdapter.ItemType.HISTORY, object: OnCategoryItemClickListener {
            override fun onItemClick(pos: Int) {
                // A null from getItemAt ends the click without calling the view model; the delete
                // and favorite handlers below do the same.
                val item = adapter.getItemAt(pos) ?: return
                viewModel.openModelDetails(item, pos)
            }

            override fun onDeleteItem(pos: Int) {
                val item = adapter.getItemAt(pos) ?: return
                viewModel.onDeleteItemConfirmed(item)
            }

            override fun onFavoriteClick(pos: Int) {
                val item = adapter.getItemAt(pos) ?: return
                viewModel.onFavoritesToggle(item)
            }
        })

        binding.recycler.apply {
            adapter = this@CategoryFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // The RecyclerView's size does not depend on its contents, so item changes do not
            // trigger a relayout of the list itself.
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }
        }
    }
    // endregion

    // region Inheritance
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCategoryBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentCategoryBinding.inflate(inflater, container, false)
    }
    // endregion

    companion object {
        @JvmStatic
        fun onNavigationClick(fragment: CategoryFragment, v: View) {
            fragment.viewModel.onReady()
        }
    }
}
