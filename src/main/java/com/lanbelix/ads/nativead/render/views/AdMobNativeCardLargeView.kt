/*
 * Binds an AdMob native ad into the large card layout and runs no switching timer. The inflated
 * views are exposed through final overrides of the base renderer slots. Assigning adData passes
 * the ad to AdRenderHelper together with this view.
 */
package com.lanbelix.ads.nativead.render.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.databinding.AdNativeCardLargeAdmBinding

open class AdMobNativeCardLargeView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null) : BaseAdMobNativeView(context, attrs, 0) {

    /**
     * Protected so that subclasses can reach the inflated views. It is inflated into this view at
     * construction.
     */
    protected val binding = AdNativeCardLargeAdmBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These overrides are final, so subclasses cannot change which views the renderer receives.
     */
    final override val adView: NativeAdView get() = binding.adView
    final override val bodyView: TextView get() = binding.adBody
    final override val headlineView: TextView get() = binding.adHeadline
    final override val iconView: ImageView get() = binding.adAppIcon
    final override val ratingBar: RatingBar get() = binding.adStars
    final override val advertiserView: TextView get() = binding.adSocialContext
    final override val mediaView: MediaView get() = binding.adMedia

    override var adData: NativeAd? = null
        set(value) {
            // Assigning null only stores it and leaves the previously rendered ad on screen.
            field = value
            value?.let {
                AdRenderHelper.renderAdMobAd(it, this)
            }
        }
}
