/*
 * Builds the rows of a RecyclerView list that mixes wheel pairs, group headers and AdMob ad rows.
 * getItemViewType maps each item's class to a layout resource ID, and onCreateViewHolder turns
 * that same ID back into a binding and holder, so the two methods must stay in step. Wheel rows
 * share the adapter's expandedItems set: a tap toggles the row's position in the set and asks the
 * adapter to rebind it, and onBind reads the set to show or hide the extra info. Share, compare
 * and step buttons pass the bound pair or wheel to the listener.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.R
import com.lanbelix.databinding.ItemGroupBinding
import com.lanbelix.databinding.ItemWheelAdAdmobBinding
import com.lanbelix.databinding.ItemWheelBinding
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.letIfAllNonNull3
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible
import java.util.HashSet

class WheelsAdapter2(
  context: Context,
  listener: WheelsAdapterListener2
) : GenericRecyclerViewAdapter<WheelsBaseItem, WheelsAdapterListener2, WheelsAdapter2.BaseWheelHolder<*, *>>(context, listener) {
  companion object {
    /**
     * Layout resource IDs serve as view-type values, so they are distinct and onCreateViewHolder
     * can inflate the view type directly.
     */
    val VIEW_TYPE_WHEEL = R.layout.item_wheel
    val VIEW_TYPE_GROUP = R.layout.item_group
    val VIEW_TYPE_AD_ADMOB = R.layout.item_wheel_ad_admob
  }

  /**
   * Adapter positions of expanded wheel rows. This one instance goes to every ItemHolder, so all
   * rows share one expanded state, stored by position rather than by item.
   */
  private val expandedItems = HashSet<Int>()

  override fun getItemViewType(position: Int): Int {
    // Any item class other than the three row types throws IllegalStateException through error().
    return when (getItem(position)) {
      is WheelsItem -> VIEW_TYPE_WHEEL
      is WheelsGroupItem -> VIEW_TYPE_GROUP
      is AdMobAdItem -> VIEW_TYPE_AD_ADMOB
      else -> error("Unsupported view type: ${getItem(position)}, position=$position")
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWheelHolder<*, *> {
    return when (viewType) {
      VIEW_TYPE_WHEEL -> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val binding = ItemWheelBinding.bind(view)
        // The holder gets the adapter so its click handler can call notifyItemChanged.
        ItemHolder(this, binding, expandedItems, listener)
      }
      VIEW_TYPE_GROUP -> {
        // Group rows get no listener, so GroupHolder's listener stays null.
        GroupHolder(ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      VIEW_TYPE_AD_ADMOB -> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val binding = ItemWheelAdAdmobBinding.bind(view)
        AdAdMobViewHolder2(binding)
      }

      else -> error("Unsupported view type: $viewType")
    }
  }

  /**
   * B is the binding class the subclass works with, and T is the item type it binds.
   */
  abstract class BaseWheelHolder<B : ViewBinding, T : WheelsBaseItem>(
    val binding: B,
    listener: WheelsAdapterListener2?
  ) : BaseViewHolder<T, WheelsAdapterListener2>(binding.root, listener)

  class ItemHolder(
    private val adapter: WheelsAdapter2,

    binding: ItemWheelBinding,
    private val expandedItems: HashSet<Int>,
    listener: WheelsAdapterListener2
  ) : BaseWheelHolder<ItemWheelBinding, WheelsItem>(binding, listener) {

    /**
     * The listener is set once per holder and reads adapterPosition at click time, so a recycled
     * holder toggles the row it currently shows.
     */
    init {
      // Toggles the expanded state of the card
      binding.root.setOnClickListener {
        val position = adapterPosition
        // remove returns false when the position was absent. For example, tapping position 3 adds
        // it, and tapping it again removes it, so taps alternate between expand and collapse.
        if (!expandedItems.remove(position)) {
          expandedItems.add(position)
        }
        // The rebind runs onBind again, which reads the set, shows or hides the extra info and
        // rotates the toggle icon.
        adapter.notifyItemChanged(position)
      }
    }

    override fun onBind(item: WheelsItem?) {
      // A null item or pair returns early, so the row keeps whatever it showed when it was last
      // bound.
      val pair = item?.item ?: return

      val frontWheel = pair.front
      // A null rimDiameter gives a null label. A rim diameter of 17 gives the formatted number
      // followed by a quote. If formatting throws, the pair's text is reported to analytics and
      // the label is left empty.
      val frontLabel = try {
        pair.front.rimDiameter?.let { FormatUtils.formatDecimal(it) + "\"" }
      } catch (e: Exception) {
        Analytics.trackError(
          "wtf_wheel", IllegalStateException("Invalid item"), mapOf("item" to pair.toString())
        )
        ""
      }
      binding.tvRadiusFront.text = frontLabel

      bindWheelLabel(frontWheel, binding.tvFrontDescription)
      binding.grFrontWinter.setVisible(pair.isWinter)
      binding.grFrontRunflat.setVisible(pair.isRunFlat)
      binding.grFrontSteelRim.setVisible(pair.isPressedSteelRims)

      pair.rear.let { rearWheel ->
        binding.clBack.setVisible(rearWheel.rimDiameter != null)
        binding.tvFrontLabel.setVisible(rearWheel.rimDiameter != null)
        // The rear texts and badges are set only inside this block, which receives the rear
        // diameter, tire and rim.
        pair.letIfAllNonNull3(rearWheel.rimDiameter, rearWheel.tire, rearWheel.rim) { d, tire, rim ->
          val label = FormatUtils.formatDecimal(d)
          binding.tvRadiusBack.text = label + "\""
          bindWheelLabel(rearWheel, binding.tvBackDescription)
          binding.grRearWinter.setVisible(pair.isWinter)
          binding.grRearRunflat.setVisible(pair.isRunFlat)
          binding.grRearSteelRim.setVisible(pair.isPressedSteelRims)
        }
      }

      bindTirePressure(frontWheel.tirePressure, binding.tvFrontPressure, binding.ivFrontPressure)
      // When the rear wheel has no pressure, the front wheel's pressure is shown for the rear.
      bindTirePressure(
        pair.rear.tirePressure ?: frontWheel.tirePressure, binding.tvBackPressure, binding.ivBackPressure
      )

      val position = adapterPosition
      val isExpanded = expandedItems.contains(position)

      binding.clFrontAdditionalInfo.setVisible(isExpanded)
      binding.clBackAdditionalInfo.setVisible(isExpanded)
      // Click handlers are reassigned on every bind so they capture this pair, not one left from a
      // recycled row.
      binding.ivShare.setOnThrottledClickListener { listener?.onPairClicked(pair) }
      binding.btnCalcFront.setOnThrottledClickListener {
        listener?.onFrontWheelCompare(pair.front, pair.isStock)
      }
      binding.btnCalcRear.setOnThrottledClickListener {
        listener?.onRearWheelCompare(pair.rear, pair.isStock)
      }
      // While the row is expanded, a 180-degree rotation turns the toggle icon upside down.
      binding.ivToggle.rotation = if (isExpanded) 180f else 0f
      binding.btnUpStepsFront.setOnThrottledClickListener {
        listener?.onWheelClicked(pair.front)
      }
      binding.btnUpStepsRear.setOnThrottledClickListener {
        listener?.onWheelClicked(pair.rear)
      }
    }

    private fun bindTirePressure(
      pressure: Wheel2.TirePressure?,
      tvPressure: TextView,
      ivPressure: ImageView
    ) {
      val pressureLabel = WheelsLabelHelper2.formatTirePressure(
        binding.root.context,
        pressure
      )
      // A null label hides both the icon and the text with GONE, so they take up no space.
      if (pressureLabel != null) {
        ivPressure.visibility = View.VISIBLE
        tvPressure.apply {
          visibility = View.VISIBLE
          text = pressureLabel
        }
      } else {
        ivPressure.visibility = View.GONE
        tvPressure.visibility = View.GONE
      }
    }

    private fun bindWheelLabel(wheel: Wheel2, view: TextView) {
      view.text = WheelsListFormatUtils.getFormattedWheelLabel(view.context, wheel)
    }
  }

  class GroupHolder(
    binding: ItemGroupBinding,
    listener: WheelsAdapterListener2? = null
  ) : BaseWheelHolder<ItemGroupBinding, WheelsGroupItem>(binding, listener) {
    override fun onBind(item: WheelsGroupItem?) {
      if (item == null) return
      binding.apply {
        // getQuantityString chooses the plural form of titleRes that matches count, so a count of
        // 1 and a count of 5 can get different wording.
        title.text =
          root.context.resources.getQuantityString(item.titleRes, item.count)
      }
    }
  }
}
