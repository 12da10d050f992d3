/*
 * Binds the header row of the characteristics section by comparing, for each of five wheel
 * dimensions, the item's first value with its second and showing the resulting change type next to
 * that dimension. It then sets the overall-diameter label.
 */
package com.lanbelix.presentation.calc.compare.adapter

import com.lanbelix.R
import com.lanbelix.databinding.ItemWheelCharacteristicsHeaderBinding
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.CharacteristicsHeaderItem

class CharacteristicHeaderViewHolder(
    private val binding: ItemWheelCharacteristicsHeaderBinding,
) : WheelsCompareAdapter.ViewHolder<CharacteristicsHeaderItem>(binding, null) {

    override fun onBind(item: CharacteristicsHeaderItem) {
        with(item) {
            // changeType always takes the first value and then the second, and every header
            // indicator passes true to showChange, while characteristic rows pass false.
            binding.tvRdChange.showChange(CharacteristicsHeaderItem.changeType(first.rimDiameter, second.rimDiameter), true)
            binding.tvTwChange.showChange(CharacteristicsHeaderItem.changeType(first.sectionWidth, second.sectionWidth), true)
            binding.tvArChange.showChange(CharacteristicsHeaderItem.changeType(first.sectionHeight, second.sectionHeight), true)
            binding.tvRwChange.showChange(CharacteristicsHeaderItem.changeType(first.rimWidth, second.rimWidth), true)
            binding.tvOverallChange.showChange(CharacteristicsHeaderItem.changeType(first.tireDiameter, second.tireDiameter), true)

            val overallLabel = binding.root.context.getString(R.string.calc_overall_wheel_diameter)
            // The shared string resource may hold line breaks, so they are stripped here to keep
            // the header label on a single line.
            binding.tvOverallLabel.setText(overallLabel.replace("\n", ""))
        }
    }
}
