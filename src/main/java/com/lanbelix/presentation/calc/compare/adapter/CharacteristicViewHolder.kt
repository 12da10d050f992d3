/*
 * Binds one characteristic row by copying the title, description and change type that the item
 * computes itself into the layout. It passes false to showChange, unlike the header row, and takes
 * no click listener.
 */
package com.lanbelix.presentation.calc.compare.adapter

import com.lanbelix.databinding.ItemWheelCharacteristicsBinding
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseCharacteristicItem

class CharacteristicViewHolder(
    private val binding: ItemWheelCharacteristicsBinding,
) : WheelsCompareAdapter.ViewHolder<BaseCharacteristicItem>(binding, null) {

    override fun onBind(item: BaseCharacteristicItem) = with(binding) {
        tvCharacteristicTitle.setText(item.title())
        tvDescription.setText(item.description())

        tvChange.showChange(item.changeType(), false)
    }
}
