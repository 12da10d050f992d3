/*
 * Drives a sticky-header list of tire and rim size options grouped under categories, with native
 * ad rows mixed in. getItemViewType maps each position to a layout resource id, and
 * onCreateViewHolder inflates the matching binding and creates one of three holders. Each holder's
 * onBind then fills its views. A null item, or an item with no upStep, is drawn as a shimmer
 * placeholder instead of content. Item clicks go to the shared listener with the clicked adapter
 * position.
 */
package com.lanbelix.presentation.upsteps.sizing.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.R
import com.lanbelix.databinding.ItemAdAdmobLargeBinding
import com.lanbelix.databinding.ItemCategoryStickyBinding
import com.lanbelix.databinding.ItemPlusMinusSizingBinding
import com.lanbelix.domain.entity.UpStep.ReplacementSuggestion
import com.lanbelix.misc.extensions.colorOf
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingItem

class PlusMinusSizingAdapter(
  context: Context,
  listener: BaseRecyclerListener
) : GenericRecyclerViewAdapter<PlusMinusSizingItem?, BaseRecyclerListener,
    BaseViewHolder<PlusMinusSizingItem?, BaseRecyclerListener>>(context, listener),
  StickyHeaderHandler {

  /**
   * Hands the backing list to the sticky header handler; the cast throws unless items really is an
   * ArrayList.
   */
  override fun getAdapterData(): ArrayList<PlusMinusSizingItem?> {
    return items as ArrayList<PlusMinusSizingItem?>
  }

  override fun getItemViewType(position: Int): Int {
    // Position 0 always gets the category layout whatever it holds, so a null there shows as a
    // category shimmer, not an item shimmer.
    return if (position == 0) {
      CATEGORY_LAYOUT
    } else {
      when (getItem(position)) {
        is PlusMinusSizingItem.Item -> PLUS_MINUS_LAYOUT
        // Null rows after position 0 are item placeholders and get the item layout.
        null -> PLUS_MINUS_LAYOUT
        is PlusMinusSizingItem.Category -> CATEGORY_LAYOUT
        is PlusMinusSizingItem.AdMobAdItem -> AD_LAYOUT
        else ->  {
          error("Unsupported view type at $position")
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
      BaseViewHolder<PlusMinusSizingItem?, BaseRecyclerListener> {
    // View types are layout resource ids, so each branch inflates the layout that getItemViewType
    // returned. The holder is cast to the common type because each holder is typed to its own item
    // subtype.
    return when (viewType) {
      PLUS_MINUS_LAYOUT -> {
        val binding = ItemPlusMinusSizingBinding
          .inflate(LayoutInflater.from(parent.context), parent,
                   false)
        // Requires the adapter's listener to be an OnRecyclerItemClickListener; otherwise this
        // cast throws when the first item row is created.
        ItemViewHolder(binding, listener as OnRecyclerItemClickListener)
      }
      CATEGORY_LAYOUT -> {
        val binding = ItemCategoryStickyBinding
          .inflate(LayoutInflater.from(parent.context), parent,
                   false)
        CategoryViewHolder(binding)
      }
      AD_LAYOUT -> {
        val binding = ItemAdAdmobLargeBinding
          .inflate(LayoutInflater.from(parent.context), parent,
                   false)
        PlusMinusSizingAdAdMobViewHolder(binding)
      }
      else -> {
        throw IllegalStateException("Unsupported view type: $viewType")
      }
    } as BaseViewHolder<PlusMinusSizingItem?, BaseRecyclerListener>
  }

  class ItemViewHolder(
    private val binding: ItemPlusMinusSizingBinding,
    listener: OnRecyclerItemClickListener
  ) : BaseViewHolder<PlusMinusSizingItem.Item?, OnRecyclerItemClickListener>(binding.root) {

    init {
      // adapterPosition is read at click time, not at bind time, so the reported position follows
      // later inserts and removals.
      binding.root.setOnThrottledClickListener {
        listener.onItemClick(adapterPosition)
      }
    }

    /**
     * @param item null stands for shimmer
     */
    override fun onBind(item: PlusMinusSizingItem.Item?) {
      with(binding) {
        val upStep = item?.upStep
        // A null item and an item without an upStep both fall through to the shimmer branch.
        if (upStep != null) {
          clContent.show()
          shimmer.hide()

          val builder: SpannableStringBuilder = FormatUtils.buildWheelSpan(
            root.context,
            upStep.tire.sectionWidth,
            upStep.tire.aspectRatio,
            upStep.rim.diameter,
            upStep.rim.width,
            upStep.rim.offset,
            omitAspectRatio = false
          )
          tvTitle.text = builder
          // Both relative differences go through formatSignedPercent, so a positive value gets a
          // leading "+" and every value a trailing "%".
          tvWidthDiff.text = formatSignedPercent(upStep.difference.sRelative)
          tvDiameterDiff.text = formatSignedPercent(upStep.difference.doRelative)

          val suggestion = upStep.suggestion
          tvSuggestion.apply {
            // NOT_RECOMMENDED rows show no badge; each of the other two values picks both the
            // label text and the tint below.
            if (suggestion == ReplacementSuggestion.NOT_RECOMMENDED) {
              hide()
            } else {
              text = when (suggestion) {
                ReplacementSuggestion.RECOMMENDED -> root.context.getString(R.string.recommended_label)
                ReplacementSuggestion.OPTIONAL -> root.context.getString(R.string.optional_label)
                else -> throw IllegalArgumentException("Unsupported suggestion")
              }
              ViewCompat.setBackgroundTintList(
                this,
                ColorStateList.valueOf(
                  context.colorOf(
                    when (upStep.suggestion) {
                      ReplacementSuggestion.RECOMMENDED -> R.color.colorRecommended
                      ReplacementSuggestion.OPTIONAL -> R.color.colorOptional
                      else -> throw IllegalArgumentException("Unsupported suggestion")
                    }
                  )
                )
              )
              // Holders are recycled, so a badge hidden for an earlier NOT_RECOMMENDED row must be
              // made visible again here.
              visibility = View.VISIBLE
            }
          }
        } else {
          shimmer.show()
          clContent.hide()
        }
      }
    }
  }

  class CategoryViewHolder(
    private val binding: ItemCategoryStickyBinding
  ) : BaseViewHolder<PlusMinusSizingItem.Category?, OnRecyclerItemClickListener>(binding.root) {

    /**
    * @param item null stands for shimmer
    */
    override fun onBind(item: PlusMinusSizingItem.Category?) {
      with(binding) {
        if (item != null) {
          shimmerCategory.hide()
          tvCategory.show()
          val minValue = FormatUtils.formatDecimal(item.minValue)
          // diff is minValue minus maxValue. For example, 17 and 16 give 1.0 and the plus1 format,
          // while 17 and 18 give -1.0 and the minus1 format.
          val diff = item.minValue - item.maxValue
          // Only exact diffs of 0, ±1 or ±2 replace this; any other diff, fractional ones
          // included, leaves the plain formatted minValue.
          var text = minValue
          root.run {
            when {
              diff == 0.0 -> text = context.getString(R.string.up_steps_size_same_format, minValue)
              diff == 1.0 -> text =
                  context.getString(R.string.up_steps_size_plus1_format, minValue)
              diff == 2.0 -> text =
                  context.getString(R.string.up_steps_size_plus2_format, minValue)
              diff == -1.0 -> text =
                  context.getString(R.string.up_steps_size_minus1_format, minValue)
              diff == -2.0 -> text =
                  context.getString(R.string.up_steps_size_minus2_format, minValue)
            }
          }
          tvCategory.text = text
        } else {
          tvCategory.hide()
          shimmerCategory.show()
        }
      }
    }
  }

  companion object {
    /**
     * These layout ids double as view type constants, so getItemViewType and onCreateViewHolder
     * must use the same three values.
     */
    private val PLUS_MINUS_LAYOUT = R.layout.item_plus_minus_sizing
    private val CATEGORY_LAYOUT = R.layout.item_category_sticky
    private val AD_LAYOUT = R.layout.item_ad_admob_large

    /**
     * Formats a value as a percentage, prefixing positive values with "+".
     */
    private fun formatSignedPercent(value: Double): String {
      // Zero gets no sign here, and any minus for a negative value must come from
      // formatDecimalOneDigit.
      val sign = if (value > 0) "+" else ""
      return sign + FormatUtils.formatDecimalOneDigit(value) + "%"
    }
  }
}
