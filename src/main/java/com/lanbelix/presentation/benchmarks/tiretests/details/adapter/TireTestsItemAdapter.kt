/*
 * Shows a tire test as a RecyclerView list with three row kinds: a header describing the tested
 * tire, one row per ranked tire result, and ad rows. `getItemViewType` maps each `TireTestItem`
 * subtype to a view type constant. `onCreateViewHolder` turns that constant back into the matching
 * holder. The holder's `onBind` then fills its views from the item. Result rows forward clicks to
 * the shared `TireTestsListener`, reading whichever item the holder holds at click time.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.R
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.databinding.ItemAdMediumBinding
import com.lanbelix.databinding.ItemBenchmarkBinding
import com.lanbelix.databinding.ItemTestsHeaderBinding
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.domain.entity.v2.RegionType
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.SimpleSpanBuilder
import com.lanbelix.presentation.misc.view.loadImage
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import java.text.DateFormat
import java.util.Locale
import java.util.Objects

class TireTestsItemAdapter(
    context: Context,
    listener: TireTestsListener,
) : GenericRecyclerViewAdapter<TireTestItem, TireTestsListener, BaseViewHolder<TireTestItem, TireTestsListener>>(
    context,
    listener
) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Stable ids let RecyclerView keep a row's identity across list updates; `getItemId` must
     * return the same id for the same row every time.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * A ranked result uses its rank as id. An unranked result falls back to a hash of its
     * description, via `Objects.hash`. Headers and ads use their own `hashCode`.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position) as TireTestItem
        return when (item) {
            is TireTestItem.Item -> item.info.rank ?: Objects.hash(item.info.description)
            else -> item.hashCode()
        }.toLong()
    }

    /**
     * The `when` is exhaustive over the three subtypes, so a new subtype fails to compile here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position) as TireTestItem) {
            is TireTestItem.Item -> VIEW_TYPE_ITEM
            is TireTestItem.Header -> VIEW_TYPE_HEADER
            is TireTestItem.Ad -> VIEW_TYPE_AD
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TireTestItem, TireTestsListener> {
        // Each branch builds a holder typed to one subtype, so the result is cast to the common
        // holder type the adapter declares.
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                binding = ItemTestsHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            // Only result rows receive the listener; header and ad holders pass null.
            VIEW_TYPE_ITEM -> ItemViewHolder(
                binding = ItemBenchmarkBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener = listener
            )

            VIEW_TYPE_AD -> AdViewHolder(
                binding = ItemAdMediumBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> error("Unsupported view type")
        } as BaseViewHolder<TireTestItem, TireTestsListener>
    }

    /**
     * Binds the header row from the tire attached to the header item.
     */
    class HeaderViewHolder(
        binding: ItemTestsHeaderBinding
    ) : BindingViewHolder<ItemTestsHeaderBinding, TireTestItem.Header, TireTestsListener>(
        binding,
        null
    ) {
        override fun onBind(item: TireTestItem.Header) {
            this.item = item

            val tire = item.tire
            binding.tvTitle.text = tire.title
            // Joins the season display, tire position and vehicle type display, with a bullet
            // between position and vehicle type.
            binding.tvType.text = "${tire.season.display} ${tire.position} \u2022 ${tire.automobileType.display}"
            binding.tvTireSize.text = tire.note
            // Formats the publication date with the default date style of the device locale.
            binding.tvPublicationDate.text = DateFormat.getDateInstance().format(tire.publicationDate)
        }
    }

    /**
     * Binds one tested tire: rank and name, image, badges, scores, verdict, tag chips, regions and
     * production year.
     */
    class ItemViewHolder(
        binding: ItemBenchmarkBinding,
        listener: TireTestsListener
    ) : BindingViewHolder<ItemBenchmarkBinding, TireTestItem.Item, TireTestsListener>(
        binding,
        listener
    ) {

        /**
         * Listeners are registered once per holder. Each click reads `item` at click time, so a
         * recycled holder targets its current item. A click before any bind does nothing because
         * the item is still null.
         */
        init {
            binding.root.setOnThrottledClickListener {
                (item as TireTestItem.Item?)?.let { current -> listener.onOfficialPageClick(current.info) }
            }
            // Both the core score label and the popularity label open the hint for the product's
            // rating score.
            binding.tvCoreScoreLabel.setOnThrottledClickListener {
                (item as TireTestItem.Item?)?.let { current -> listener.onScoreHintClick(current.info.product.rating.score) }
            }
            binding.tvPopularityLabel.setOnThrottledClickListener {
                (item as TireTestItem.Item?)?.let { current -> listener.onScoreHintClick(current.info.product.rating.score) }
            }
            binding.btnManufacturer.setOnThrottledClickListener {
                (item as TireTestItem.Item?)?.let { current -> listener.onManufacturerClick(current.info.product.manufacturerPageLink) }
            }
            ContextCompat.getDrawable(itemContext, R.drawable.ic_app_logo_gray)
        }

        override fun onBind(item: TireTestItem.Item) {
            this.item = item

            // For rank 3 the title reads "3. " followed by the bold brand, a space and the display
            // name. Without a rank the prefix is empty.
            val benchmark = item.info
            val product = benchmark.product
            binding.tvTireName.text = SimpleSpanBuilder()
                .append(benchmark.rank?.toString()?.plus(". ") ?: "")
                .append(product.brand.display, StyleSpan(Typeface.BOLD))
                .append(" ")
                .append(product.displayName)
                .build()
            binding.ivImage.loadImage(product.image)

            // The winner badge shows only for rank 1. A null rank hides it.
            binding.tvWinner.isVisible = benchmark.rank == 1
            binding.tvRecommended.isVisible = benchmark.featured
            // A missing test score shows the lowercased "not available" text instead of a number.
            benchmark.score?.let {
                binding.tvTestScore.text = FormatUtils.formatDecimalOneDigit(it)
            } ?: run {
                binding.tvTestScore.text = itemContext.getString(R.string.not_available)
                    .lowercase(Locale.getDefault())
            }
            val rating = product.rating
            // A rating score of exactly 0.0 is treated as absent and shows the same lowercased
            // text.
            if (rating.score == 0.0) {
                binding.tvCoreScore.text = itemContext.getString(R.string.not_available)
                    .lowercase(Locale.getDefault())
            } else {
                binding.tvCoreScore.text = FormatUtils.formatDecimalOneDigit(rating.score)
            }
            binding.tvPopularity.text = FormatUtils.formatDecimalOneDigit(rating.popularity)

            binding.tvVerdictLabel.isVisible = benchmark.description.isNotBlank()
            binding.tvDescription.text = benchmark.description
            // The chip group is visible only when at least one positive or negative tag exists.
            if (benchmark.positiveTags.isNotEmpty() || benchmark.negativeTags.isNotEmpty()) {
                binding.chipsTags.isVisible = true
                // Recycled holders still carry the previous item's chips, so the group is emptied
                // before new chips are added. Positive chips are added before negative ones.
                binding.chipsTags.removeAllViewsInLayout()
                addChips(benchmark.positiveTags, isPositive = true)
                addChips(benchmark.negativeTags, isPositive = false)
            } else {
                binding.chipsTags.isVisible = false
            }
            // Each region code is wrapped with the `RegionType` found for it in `enumMap`; that
            // lookup may be null.
            ChipFactory.addRegionChips(binding.chipsRegions, product.regions.map { RegionExtra(RegionType.enumMap[it], it) })
            binding.tvProductionStart.text = product.productionStartYear.toString()

            // Hidden when the manufacturer link is blank, so the click handler above only fires
            // for a non-blank link.
            binding.btnManufacturer.isVisible = product.manufacturerPageLink.isNotBlank()
        }

        /*
            PRIVATE
         */

        private fun addChips(
            tagList: List<String>,
            isPositive: Boolean
        ) {
            // The tag's sign selects which chip layout is inflated.
            val layoutRes =
                if (isPositive) R.layout.chip_tag_positive else R.layout.chip_tag_negative

            for (it in tagList) {
                val chip = View.inflate(itemContext, layoutRes, null) as Chip
                chip.text = it
                // The id hashes the tag text joined with the flag, e.g. "Grip" plus true becomes
                // "Griptrue". The same tag in both lists therefore gets different ids.
                chip.id = Objects.hash(it + isPositive)
                binding.chipsTags.addView(chip)
            }
        }
    }

    class AdViewHolder(
        binding: ItemAdMediumBinding
    ) : BindingViewHolder<ItemAdMediumBinding, TireTestItem.Ad, TireTestsListener>(
        binding,
        null
    ) {
        /**
         * Binds an ad row from the item's result holder.
         */
        override fun onBind(item: TireTestItem.Ad) {
            this.item = item

            // Rendering happens only for a successful result; otherwise the container is left as
            // it is.
            if (item.ad.isSuccess) {
                item.ad.let { adHolder ->
                    AdRenderHelper.renderAd(
                        container = binding.cvAd,
                        result = adHolder,
                        onComplete = {}
                    )
                }
            }
        }
    }

    /**
     * Distinct constants shared by `getItemViewType` and `onCreateViewHolder`; any other value
     * reaches the error branch.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 1

        private const val VIEW_TYPE_ITEM = 2

        private const val VIEW_TYPE_AD = 3
    }
}
