/*
 * Binds a category row by writing the item's OEM and replacement titles into its two text views;
 * it has no listener and no other state.
 */
package com.lanbelix.presentation.calc.compare.adapter

import com.lanbelix.databinding.ItemWheelCompareGroupBinding
import com.lanbelix.presentation.calc.compare.WheelsCompareItem

class GroupViewHolder(
    private val binding: ItemWheelCompareGroupBinding,
) : WheelsCompareAdapter.ViewHolder<WheelsCompareItem.Category>(binding, null) {

    override fun onBind(item: WheelsCompareItem.Category) = with(binding) {
        tvOem.setText(item.oemTitle())
        tvReplacement.setText(item.replacementTitle())
    }
}
