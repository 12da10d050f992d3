/*
 * Shows the results of several searches (by model, by rim, by metric tire size and by the other
 * tire size kind) in one RecyclerView list. getItemViewType turns each item's class into an
 * integer code, and onCreateViewHolder turns that code back into a ViewType through enumMap and
 * inflates the matching binding for its holder. The list starts as 22 shimmer placeholders, so
 * skeleton rows show until setItems replaces them with real items. Taps on a whole row go through
 * BaseSearchViewHolder to the shared listener, which receives whatever item that holder last
 * bound.
 */
package com.lanbelix.presentation.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.R
import com.lanbelix.databinding.ItemGenerationBinding
import com.lanbelix.databinding.ItemGroupBinding
import com.lanbelix.databinding.ItemMakeBinding
import com.lanbelix.databinding.ItemModificationBinding
import com.lanbelix.databinding.ItemSearchCarBinding
import com.lanbelix.databinding.ItemSelectionBinding
import com.lanbelix.databinding.ItemSelectionSkeletonBinding
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.search.bymodel.entity.GenerationsViewHolder
import com.lanbelix.presentation.search.bymodel.entity.MakeViewHolder
import com.lanbelix.presentation.search.bymodel.entity.ModelViewHolder
import com.lanbelix.presentation.search.bymodel.entity.ModificationsViewHolder
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem
import java.util.Collections

class SearchItemsAdapter(
    context: Context,
    listener: OnEntityClickListener<SearchAdapterItem>
) : GenericRecyclerViewAdapter<SearchAdapterItem, OnEntityClickListener<SearchAdapterItem>, SearchItemsAdapter.BaseSearchViewHolder<*, *>>(context, listener) {

    /**
     * Created once from the constructor's context and reused by every onCreateViewHolder call.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // Runs at construction so the first layout pass already has skeleton rows to draw.
        fillShimmerItems()
    }

    /**
     * Public, so callers can reset a filled list back to placeholders. nCopies gives a read-only
     * list of 22 references to one and the same ShimmerItem instance.
     */
    fun fillShimmerItems() {
        val emptyList = Collections.nCopies(
            22,
            SearchByModelItem.ShimmerItem(SearchByModelItem.SearchByModelShimmer)
        )
        setItems(emptyList, true)
    }

    /**
     * The item's class alone decides the code, and several classes share one code. For example,
     * every rim and tire dimension value maps to SIMPLE, and all four group classes map to GROUP.
     * Any item class without a branch here throws IllegalStateException naming its position and
     * the item.
     */
    override fun getItemViewType(position: Int): Int {
        val element = getItem(position)
        val type = when (element) {
            is SearchByModelItem.CarMakeItem -> ViewType.MAKE.value
            is SearchByModelItem.ModelItem -> ViewType.MODEL.value
            is SearchByModelItem.GenerationItem -> ViewType.GENERATION.value
            is SearchByModelItem.ModificationItem -> ViewType.MODIFICATION.value
            is SearchByModelItem.ShimmerItem -> ViewType.SHIMMER.value
            is SearchByModelItem.GroupItem -> ViewType.GROUP.value

            is SearchByRimItem.BoltPatternItem,
            is SearchByRimItem.RimDiameterItem,
            is SearchByRimItem.RimWidthItem,
            is SearchByRimItem.RimOffsetItem,
            is SearchByRimItem.CentreBoreItem -> ViewType.SIMPLE.value

            is SearchByRimItem.RimCarsItem -> ViewType.CAR.value
            is SearchByRimItem.RimModificationsItem -> ViewType.CAR_MODIFICATION.value
            is SearchByRimItem.GroupItem -> ViewType.GROUP.value

            is SearchByTireMetricItem.SectionWidthItem -> ViewType.SIMPLE.value
            is SearchByTireMetricItem.AspectRatioItem -> ViewType.SIMPLE.value
            is SearchByTireMetricItem.RimDiameterItem -> ViewType.SIMPLE.value
            is SearchByTireMetricItem.CarItem -> ViewType.CAR.value
            is SearchByTireMetricItem.ModificationsItem -> ViewType.CAR_MODIFICATION.value
            is SearchByTireMetricItem.GroupItem -> ViewType.GROUP.value

            is SearchByTireHFItem.OverallDiameterItem -> ViewType.SIMPLE.value
            is SearchByTireHFItem.RimDiameterItem -> ViewType.SIMPLE.value
            is SearchByTireHFItem.SectionWidthItem -> ViewType.SIMPLE.value
            is SearchByTireHFItem.CarItem -> ViewType.CAR.value
            is SearchByTireHFItem.ModificationsItem -> ViewType.CAR_MODIFICATION.value
            is SearchByTireHFItem.GroupItem -> ViewType.GROUP.value
            else -> error("Unsupported view type. Position=$position, item=$element")
        }
        return type
    }

    /**
     * requireNotNull throws IllegalArgumentException for a code outside the nine ViewType values.
     * Holders for clickable rows take the adapter's listener with !!, so it must be set before the
     * first row is created.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseSearchViewHolder<*, *> = when (requireNotNull(ViewType.enumMap[viewType]) {
        "Unsupported ViewType value: $viewType"
    }) {
        ViewType.MAKE -> MakeViewHolder(ItemMakeBinding.inflate(inflater, parent, false), listener!!)
        ViewType.GENERATION -> GenerationsViewHolder(ItemGenerationBinding.inflate(inflater, parent, false), listener!!)
        // MODEL and SIMPLE rows inflate the same selection layout and differ only in which holder
        // binds it.
        ViewType.MODEL -> ModelViewHolder(ItemSelectionBinding.inflate(inflater, parent, false), listener!!)
        ViewType.MODIFICATION -> ModificationsViewHolder(ItemModificationBinding.inflate(inflater, parent, false), listener!!)
        ViewType.SHIMMER -> ShimmerViewHolder(ItemSelectionSkeletonBinding.inflate(inflater, parent, false))
        // Group headers get a null listener, so the base click handler's safe call does nothing
        // when they are tapped.
        ViewType.GROUP -> GroupViewHolder(ItemGroupBinding.inflate(inflater, parent, false), null)
        ViewType.SIMPLE -> SimpleTextViewHolder(ItemSelectionBinding.inflate(inflater, parent, false), listener!!)
        ViewType.CAR -> CarViewHolder(ItemSearchCarBinding.inflate(inflater, parent, false), listener!!)
        ViewType.CAR_MODIFICATION -> CarModificationViewHolder(ItemModificationBinding.inflate(inflater, parent, false), listener!!)
    }

    /**
     * The throttled click handler is installed once per holder. It reads item at tap time, so a
     * recycled holder reports its current item. Each subclass must assign this.item in onBind, or
     * taps report the previous item or nothing.
     */
    abstract class BaseSearchViewHolder<B : ViewBinding, I : SearchAdapterItem>(
        binding: B,
        listener: OnEntityClickListener<SearchAdapterItem>?
    ) : BindingViewHolder<B, I, OnEntityClickListener<SearchAdapterItem>>(binding, listener) {

        init {
            itemView.setOnThrottledClickListener {
                this@BaseSearchViewHolder.item?.let {
                    listener?.onItemClicked(it as SearchAdapterItem)
                }
            }
        }
    }

    class GroupViewHolder(
        binding: ItemGroupBinding,
        listener: OnEntityClickListener<SearchAdapterItem>?
    ) : BaseSearchViewHolder<ItemGroupBinding, GroupAdapterItem>(binding, listener) {

        override fun onBind(item: GroupAdapterItem) {
            this.item = item
            binding.title.text = item.text
        }
    }

    class SimpleTextViewHolder(
        binding: ItemSelectionBinding,
        listener: OnEntityClickListener<SearchAdapterItem>?
    ) : BaseSearchViewHolder<ItemSelectionBinding, SimpleSearchAdapterItem>(binding, listener) {

        override fun onBind(item: SimpleSearchAdapterItem) {
            this.item = item
            binding.selection.text = item.text
        }
    }

    class CarViewHolder(
        binding: ItemSearchCarBinding,
        listener: OnEntityClickListener<SearchAdapterItem>?
    ) : BaseSearchViewHolder<ItemSearchCarBinding, CarAdapterItem>(binding, listener) {

        override fun onBind(item: CarAdapterItem) {
            this.item = item
            // findMakeDrawable yields a drawable resource or null. With null the logo is set to
            // GONE so the row collapses around it. VISIBLE is set again explicitly because a
            // recycled holder may still be GONE from an earlier item.
            MakeImageMapper.findMakeDrawable(item.data.make.slug)?.let { drawableRes ->
                binding.ivMake.setImageResource(drawableRes)
                binding.ivMake.visibility = View.VISIBLE
            } ?: run { binding.ivMake.visibility = View.GONE }

            binding.tvMake.text = item.data.make.name

            // joinToString uses its default ", " separator. With null ranges the model text ends
            // in a trailing space. For example, name Civic with ranges rendering as 2001-2005 and
            // 2006-2011 gives "Civic 2001-2005, 2006-2011".
            val cars = item.data.yearRanges?.joinToString() ?: ""
            binding.tvModel.text = "${item.data.name} $cars"
        }
    }

    class ShimmerViewHolder(
        binding: ItemSelectionSkeletonBinding
    ) : BaseSearchViewHolder<ItemSelectionSkeletonBinding, SearchByModelItem.ShimmerItem>(binding, null) {

        /**
         * Kept per holder and refilled on every bind, so no new ConstraintSet is allocated while
         * scrolling.
         */
        private val constraintSet = ConstraintSet()

        override fun onBind(item: SearchByModelItem.ShimmerItem) {
            this.item = item
            // clone copies the skeleton's current constraints. Only the percent width of
            // shimmerSelection is then changed before applyTo writes them back.
            constraintSet.clone(binding.skeleton)
            // The width fraction comes from the row position, cycled over the nine entries.
            // Position 3 gives 0.2, and position 12 gives 12 % 9 = 3, also 0.2. For positions
            // below the size both branches pick the same entry.
            constraintSet.constrainPercentWidth(
                R.id.shimmerSelection,
                if (adapterPosition < shimmerWidthFractions.size) shimmerWidthFractions[adapterPosition]
                else shimmerWidthFractions[adapterPosition % shimmerWidthFractions.size]
            )
            constraintSet.applyTo(binding.skeleton)
        }
    }

    class CarModificationViewHolder(
        binding: ItemModificationBinding,
        listener: OnEntityClickListener<SearchAdapterItem>?
    ) : BaseSearchViewHolder<ItemModificationBinding, CarModificationItem>(binding, listener) {

        override fun onBind(item: CarModificationItem) {
            this.item = item
            binding.modification.text = item.data.name
            // Chips are cleared first because a recycled holder still holds the chips of its
            // previous item. They are then added in order: engine type and power only when
            // present, and the generation range always.
            binding.chips.removeAllViews()

            item.data.engine.type?.let { type ->
                binding.chips.addView(
                    ChipFactory.TagStyle(itemContext, type).createChip()
                )
            }

            // add power (in hp)
            item.data.engine.power?.let { power ->
                val hp = power.hp
                // The label has no space between the number and the unit, so a power of 150 shows
                // as "150HP".
                binding.chips.addView(
                    ChipFactory.TagStyle(itemContext, "$hp" + "HP").createChip()
                )
            }

            binding.chips.addView(
                ChipFactory.TagStyle(itemContext, item.data.generation.rangeText).createChip()
            )
        }
    }

    /**
     * These values are the integer view types handed to RecyclerView. They must stay unique,
     * because associateBy keeps only the last enum entry for a repeated value and enumMap would
     * then lose a type.
     */
    enum class ViewType(val value: Int) {
        MAKE(1),
        MODEL(2),
        GENERATION(3),
        MODIFICATION(4),
        SHIMMER(5),
        GROUP(6),
        SIMPLE(7),
        CAR(8),
        CAR_MODIFICATION(9)
        ;

        companion object {
            val enumMap = values().associateBy { it.value }
        }
    }

    private companion object {
        /**
         * Nine fractions of the parent width, cycled by row position so that adjacent skeleton
         * rows differ in length.
         */
        private val shimmerWidthFractions: FloatArray = floatArrayOf(0.4f, 0.3f, 0.25f, 0.2f, 0.35f, 0.15f, 0.3f, 0.6f, 0.8f)
    }
}
