/*
 * Defines the common base for AdMob native ad views: a ConstraintLayout that implements
 * INativeAdMobRenderer. It defaults all seven view slots to null, so each subclass overrides only
 * the slots its layout provides.
 */
package com.lanbelix.ads.nativead.render.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.ads.nativead.render.INativeAdMobRenderer

abstract class BaseAdMobNativeView(context: Context,
                                   attrs: AttributeSet?,
                                   defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr), INativeAdMobRenderer {

    override val advertiserView: TextView? get() = null
    override val callToActionView: Button? get() = null
    override val iconView: ImageView? get() = null
    override val headlineView: TextView? get() = null
    override val ratingBar: RatingBar? get() = null
    override val bodyView: TextView? get() = null
    override val mediaView: MediaView? get() = null

    /**
     * Each subclass's setter decides how and when an assigned ad is rendered.
     */
    abstract var adData: NativeAd?
}
