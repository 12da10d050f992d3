/*
 * Drives the wheel comparison list. Each WheelsCompareItem subtype maps to a layout resource id
 * that serves as its view type, and the same id then chooses which binding to inflate and which
 * view holder to build. getItemViewType and buildViewHolder must stay in step: an item or view
 * type outside the four known ones throws IllegalStateException. Only item rows get the click
 * listener; group, characteristic and header holders pass null.
 */
package com.lanbelix.presentation.calc.compare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.R
import com.lanbelix.databinding.ItemWheelCharacteristicsBinding
import com.lanbelix.databinding.ItemWheelCharacteristicsHeaderBinding
import com.lanbelix.databinding.ItemWheelCompareBinding
import com.lanbelix.databinding.ItemWheelCompareGroupBinding
import com.lanbelix.presentation.calc.compare.WheelsCompareItem
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseCharacteristicItem
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.BaseItem
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.Category
import com.lanbelix.presentation.calc.compare.WheelsCompareItem.CharacteristicsHeaderItem

class WheelsCompareAdapter(
    context: Context,
    listener: WheelsCompareClickListener,
) : GenericRecyclerViewAdapter<WheelsCompareItem, WheelsCompareClickListener, WheelsCompareAdapter.ViewHolder<*>>(context, listener) {

    /**
     * View types are layout resource ids, so buildViewHolder and getItemViewType must use the
     * same companion constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> =
        buildViewHolder(parent, viewType)

    /**
     * Branches are checked in this order and the first matching subtype wins; the exception
     * message reports the position, not the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BaseItem -> itemLayoutRes
            is Category -> groupLayoutRes
            is BaseCharacteristicItem -> characteristicLayoutRes
            is CharacteristicsHeaderItem -> headerLayoutRes
            else -> throw IllegalStateException("Unsupported view type: $position")
        }
    }

    private fun buildViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<*> {
        // Each binding inflates against the parent with attachToRoot false, so layout params come
        // from the parent while RecyclerView itself attaches the view.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            itemLayoutRes -> ItemViewHolder(
                binding = ItemWheelCompareBinding.inflate(inflater, parent, false),
                listener = listener as WheelsCompareClickListener,
            )
            groupLayoutRes -> GroupViewHolder(
                binding = ItemWheelCompareGroupBinding.inflate(inflater, parent, false),
            )

            characteristicLayoutRes -> CharacteristicViewHolder(
                binding = ItemWheelCharacteristicsBinding.inflate(inflater, parent, false),
            )
            headerLayoutRes -> CharacteristicHeaderViewHolder(
                binding = ItemWheelCharacteristicsHeaderBinding.inflate(inflater, parent, false),
            )

            else -> throw IllegalStateException("Unsupported view type $viewType")
        }
    }

    /**
     * Common base that lets the adapter be typed over ViewHolder<*>; it hands the binding's root
     * view and an optional listener to BaseViewHolder.
     */
    abstract class ViewHolder<T: WheelsCompareItem>(
        binding: ViewBinding,
        listener: WheelsCompareClickListener?,
    ): BaseViewHolder<T, WheelsCompareClickListener>(binding.root, listener)

    /**
     * The four ids come from four different layouts, so they are distinct and can double as view
     * types.
     */
    companion object {
        @LayoutRes
        private val itemLayoutRes = R.layout.item_wheel_compare

        @LayoutRes
        private val groupLayoutRes = R.layout.item_wheel_compare_group

        @LayoutRes
        private val characteristicLayoutRes = R.layout.item_wheel_characteristics

        @LayoutRes
        private val headerLayoutRes = R.layout.item_wheel_characteristics_header
    }
}
