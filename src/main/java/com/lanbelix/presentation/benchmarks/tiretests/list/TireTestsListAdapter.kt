/*
 * Shows tire-test benchmark entries in a RecyclerView, using one of two row layouts per item.
 * getItemViewType picks the layout from whether the item's subtitle is blank, and
 * inflateViewHolder builds the matching holder. The image row loads the subtitle as its picture.
 * The no-image row shows the year, season icon, vehicle-type icon or name, and title. Both rows
 * pass a throttled click on the whole row to the listener with the bound item, and row ids come
 * from the item slug so the list keeps stable ids.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.R
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.databinding.ItemTopChartBinding
import com.lanbelix.databinding.ItemTopChartNoImageBinding
import com.lanbelix.domain.entity.v2.BenchmarksListItem
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.misc.view.loadImage
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects

class TireTestsListAdapter(
    context: Context,
    listener: OnEntityClickListener<BenchmarksListItem>,
) : GenericRecyclerViewAdapter<BenchmarksListItem, OnEntityClickListener<BenchmarksListItem>, BaseViewHolder<BenchmarksListItem, OnEntityClickListener<BenchmarksListItem>>>(context, listener) {

    private val inflater = LayoutInflater.from(context)

    init {
        // Stable ids only work because getItemId is overridden below to derive an id from each
        // item's slug.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BenchmarksListItem, OnEntityClickListener<BenchmarksListItem>> =
        inflateViewHolder(parent, viewType)

    private fun inflateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<BenchmarksListItem, OnEntityClickListener<BenchmarksListItem>> = when (viewType) {
        VIEW_TYPE_IMAGE -> inflater.run {
            ViewHolder(
                binding = inflate(R.layout.item_top_chart, parent, false).let(ItemTopChartBinding::bind),
                listener = listener,
            ).apply {
                // The image holder gets its click handler here rather than in its own class. The
                // nullable cast makes a click that arrives before the first bind do nothing.
                itemView.setOnThrottledClickListener {
                    (item as BenchmarksListItem?)?.let(this@TireTestsListAdapter.listener::onItemClicked)
                }
            }
        }
        VIEW_TYPE_NO_IMAGE -> inflater.run {
            ViewHolderNoImage(
                binding = inflate(R.layout.item_top_chart_no_image, parent, false).let(ItemTopChartNoImageBinding::bind),
                listener = listener,
            )
        }
        else -> throw IllegalStateException("Unsupported view type")
    }

    /**
     * Objects.hash on a single value gives 31 plus that value's hashCode, so two items with equal
     * slugs get the same id.
     */
    override fun getItemId(position: Int): Long =
        Objects.hash(getItem(position).slug).toLong()

    override fun getItemViewType(position: Int): Int {
        // A non-blank subtitle is treated as an image URL: "" or null selects the no-image layout,
        // and anything else selects the image layout.
        val imageUrl = getItem(position).subtitle
        return if (imageUrl.isNullOrBlank()) VIEW_TYPE_NO_IMAGE else VIEW_TYPE_IMAGE
    }

    class ViewHolder(
        binding: ItemTopChartBinding,
        listener: OnEntityClickListener<BenchmarksListItem>,
    ) : BindingViewHolder<ItemTopChartBinding, BenchmarksListItem, OnEntityClickListener<BenchmarksListItem>>(binding, listener) {

        override fun onBind(item: BenchmarksListItem) {
            this.item = item
            // The row binds only the image here; it sets no text.
            binding.iv.loadImage(item.subtitle)
        }
    }

    class ViewHolderNoImage(
        binding: ItemTopChartNoImageBinding,
        listener: OnEntityClickListener<BenchmarksListItem>,
    ) : BindingViewHolder<ItemTopChartNoImageBinding, BenchmarksListItem, OnEntityClickListener<BenchmarksListItem>>(binding, listener) {
        /**
         * Each holder has its own formatter, built on the first bind with the default locale and
         * reused for every row that holder shows later.
         */
        private val yearFormat by lazy { SimpleDateFormat("yyyy", Locale.getDefault()) }

        init {
            itemView.setOnThrottledClickListener {
                (item as BenchmarksListItem?)?.let(listener::onItemClicked)
            }
        }

        override fun onBind(item: BenchmarksListItem) {
            this.item = item
            binding.tvYear.text = yearFormat.format(item.publicationDate)
            // The season icon is set only when the season slug is a key in enumMap.
            TireTestsFilter.Season.enumMap[item.season.slug]?.let { season ->
                binding.ivSeason.setImageResource(season.iconRes)
            }
            // Both branches set the visibility of both the icon and the text view, so a recycled
            // row never shows the state left from its previous item.
            item.automobileType.run {
                TireTestsFilter.AutomobileType.enumMap[slug]?.let { vehicleType ->
                    binding.ivVehicleType.run {
                        isVisible = true
                        setImageResource(vehicleType.iconRes)
                    }
                    binding.tvVehicleTypeFallBack.isVisible = false
                } ?: run {
                    // No icon for this vehicle type: show its display name instead
                    binding.ivVehicleType.isVisible = false
                    binding.tvVehicleTypeFallBack.run {
                        isVisible = true
                        text = item.automobileType.display
                    }
                }
            }
            binding.tvTitle.text = item.title
        }
    }

    companion object {
        /**
         * These values are only compared inside this adapter, so they just need to be distinct.
         */
        private const val VIEW_TYPE_NO_IMAGE = 2
        private const val VIEW_TYPE_IMAGE = 1
    }
}
