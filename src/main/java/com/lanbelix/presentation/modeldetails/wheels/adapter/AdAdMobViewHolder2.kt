/*
 * Binds one native ad row of the wheels list: a loaded NativeAd is handed to the ad view and the
 * shimmer hidden, otherwise the ad view is hidden and the activated shimmer stays as a
 * placeholder.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import android.view.View
import com.lanbelix.R
import com.lanbelix.databinding.ItemWheelAdAdmobBinding
import com.lanbelix.databinding.ShimmerAdNativeCardMediumBinding
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.show

class AdAdMobViewHolder2(binding: ItemWheelAdAdmobBinding) :
    WheelsAdapter2.BaseWheelHolder<ItemWheelAdAdmobBinding, AdMobAdItem>(binding, null) {

    /**
     * The shimmer layout is looked up by R.id.shimmer inside the row's root, so construction
     * throws if the layout lacks that view.
     */
    private val shimmerBinding = ShimmerAdNativeCardMediumBinding.bind(binding.root.findViewById<View>(R.id.shimmer)!!)

    override fun onBind(item: AdMobAdItem?) {
        item?.adResult?.let {
            binding.adView.show()
            binding.adView.adData = it
            shimmerBinding.root.hide()
        } ?: run {
            binding.adView.hide()
            shimmerBinding.root.show()
            shimmerBinding.root.isActivated = true
        }
    }
}
