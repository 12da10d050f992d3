/*
 * Forwards a click on a view holder to its listener, chosen by kind: 0 is a favorite click on a
 * category item, any other value a history item click.
 */
package com.lanbelix

import android.view.View
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.category.adapter.CategoryListAdapter
import com.lanbelix.presentation.category.adapter.OnCategoryItemClickListener
import com.lanbelix.presentation.main.adapter.HistoryAdapter
import com.lanbelix.presentation.main.adapter.OnHistoryClickListener

class ViewHolderClickListener<H : BindingViewHolder>(val listener: OnRecyclerItemClickListener, val holder: H, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = when (kind) {
        // Both branches pass the holder's r() result; the listener and holder must match the kind,
        // or the casts throw.
        0 -> (listener as OnCategoryItemClickListener).onFavoriteClick((holder as CategoryListAdapter.CategoryItemViewHolder).r())
        else -> (listener as OnHistoryClickListener).onHistoryItemClick((holder as HistoryAdapter.HistoryViewHolder).r())
    }
}
