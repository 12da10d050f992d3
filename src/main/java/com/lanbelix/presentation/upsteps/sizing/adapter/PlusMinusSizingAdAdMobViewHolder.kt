/*
 * Renders a native ad row in the sizing list by handing the item's nativeAd to the large ad card
 * view on each bind; no click listener is passed to the base holder.
 */
package com.lanbelix.presentation.upsteps.sizing.adapter

import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.BaseViewHolder
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardLargeView
import com.lanbelix.databinding.ItemAdAdmobLargeBinding
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingItem

class PlusMinusSizingAdAdMobViewHolder(
  binding: ItemAdAdmobLargeBinding
) : BaseViewHolder<PlusMinusSizingItem.AdMobAdItem, BaseRecyclerListener>(binding.root, null) {

  private val adCardView: AdMobNativeCardLargeView = binding.adView

  override fun onBind(item: PlusMinusSizingItem.AdMobAdItem) {
    adCardView.adData = item.nativeAd
  }
}
