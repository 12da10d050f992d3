/*
 * Turns AppLanguage items into ItemAppLanguageBinding rows. Each holder's click reports its
 * adapter position to the listener. ViewHolder.onBind sets both names and the check mark.
 */
package com.lanbelix.presentation.settings.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.databinding.ItemAppLanguageBinding
import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.misc.view.hide

/** The app language list: each language by its own name and in the current language, the selected one checked. */
class LanguageSettingsAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<AppLanguage, OnRecyclerItemClickListener, LanguageSettingsAdapter.ViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAppLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding, listener)
        // The listener is set once per holder and reads bindingAdapterPosition at tap time, so a
        // recycled holder reports its current row. During removal this can be
        // RecyclerView.NO_POSITION (-1). When listener is null, a tap does nothing.
        holder.itemView.setOnThrottledClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
        return holder
    }

    class ViewHolder(binding: ItemAppLanguageBinding, listener: OnRecyclerItemClickListener?) :
        BindingViewHolder<ItemAppLanguageBinding, AppLanguage, OnRecyclerItemClickListener>(binding, listener) {

        override fun onBind(item: AppLanguage) {
            super.onBind(item)
            binding.nameNative.text = item.displayName()
            // Locale.getDisplayLanguage() names the language in the device's default locale. For
            // example, a German locale shows as "German" on an English device.
            binding.nameLocalized.text = item.locale.displayLanguage
            // Both branches run on every bind, so a recycled row never keeps the check from its
            // previous item.
            if (item.selected) binding.check.show() else binding.check.hide()
        }
    }
}
