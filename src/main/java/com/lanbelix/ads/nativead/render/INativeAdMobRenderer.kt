package com.lanbelix.ads.nativead.render

import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Adds AdMob-specific view slots to the base renderer. adView is required, and the other slots are
 * nullable; renderAdMobAd hides a present slot when its ad data is missing.
 */
interface INativeAdMobRenderer : INativeAdRenderer {
    val adView: NativeAdView
    val mediaView: MediaView?
    val iconView: ImageView?
    val advertiserView: TextView?
    val ratingBar: RatingBar?
}
