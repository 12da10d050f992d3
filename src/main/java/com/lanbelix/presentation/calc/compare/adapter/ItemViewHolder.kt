/*
 * Binds one comparison row: the OEM and replacement texts, a title that acts as a hint button only
 * when the compare type has a hint icon, and an up, down or equal indicator chosen from the item's
 * change percentage. A hint click reaches the listener the adapter passed in, carrying the row's
 * compare type. Views are recycled, so each branch resets the properties that the other branches
 * set.
 */
package com.lanbelix.presentation.calc.compare.adapter

import androidx.core.content.ContextCompat
import com.lanbelix.R
import com.lanbelix.databinding.ItemWheelCompareBinding
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseItem
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.getColor
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show

class ItemViewHolder(
    private val binding: ItemWheelCompareBinding,
    listener: WheelsCompareClickListener,
) : WheelsCompareAdapter.ViewHolder<BaseItem>(binding, listener){

    override fun onBind(item: BaseItem) = with(binding) {
        tvOem.setText(item.oemText())
        tvReplacement.setText(item.replacementText())

        root.run {
            val type = item.type
            tvTitle.text = context.getString(type.titleRes)
            // Only whether hintIconRes is non-null matters here: the icon shown is always ic_info,
            // not the resource the type names.
            type.hintIconRes?.let {
                tvTitle.icon = ContextCompat.getDrawable(context, R.drawable.ic_info)
                tvTitle.isEnabled = true
                tvTitle.setOnThrottledClickListener { listener?.onHintClicked(item.type) }
            } ?: run {
                // Clears the icon, enabled state and click listener so that a recycled view that
                // earlier showed a hint does not keep it.
                tvTitle.icon = null
                tvTitle.isEnabled = false
                tvTitle.setOnClickListener(null)
            }

            val changePercent = item.changePercent()
            // A null percentage means there is nothing to compare, so both the arrow and the text
            // are hidden.
            if (changePercent == null) {
                tvChangeInPercents.hide()
                ivChange.hide()
            } else {
                when {
                    // This is an exact comparison: 0.0 shows only the equal icon, with no
                    // percentage text.
                    changePercent == 0.0 -> {
                        tvChangeInPercents.hide()
                        ivChange.show()
                        ivChange.setImageResource(R.drawable.ic_equal)
                    }

                    // For example, 2.5 shows an up arrow and the text formatted from 2.5 plus "%",
                    // in the positive color.
                    changePercent > 0 -> {
                        ivChange.show()
                        ivChange.setImageResource(R.drawable.ic_arrow_up)
                        tvChangeInPercents.show()
                        tvChangeInPercents.text = "${FormatUtils.formatDecimalOneDigit(changePercent)}%"
                        tvChangeInPercents.setTextColor(context.getColor(R.color.colorPositive))
                    }

                    else -> { //<0
                        // The signed value is formatted, so any minus sign comes from
                        // formatDecimalOneDigit; none is added here.
                        ivChange.show()
                        ivChange.setImageResource(R.drawable.ic_arrow_down)
                        tvChangeInPercents.show()
                        tvChangeInPercents.text = "${FormatUtils.formatDecimalOneDigit(changePercent)}%"
                        tvChangeInPercents.setTextColor(context.getColor(R.color.colorNegative))
                    }
                }
            }
        }
    }
}
