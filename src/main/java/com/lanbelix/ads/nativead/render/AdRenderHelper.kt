/*
 * Builds an AdMob native ad view for a loaded ad result and fills it from the NativeAd. renderAd
 * picks a view class by style, puts it in the container in place of any existing children, and
 * hands it the ad through adData. renderAdMobAd binds each ad asset to the matching view that a
 * renderer exposes, hides views whose data is missing, and assigns the ad to the NativeAdView
 * last. Results that are not AdMob native ads go to Analytics as an error and are not shown.
 */
package com.lanbelix.ads.nativead.render

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.ads.nativead.NativeAdStyle
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.ads.nativead.render.views.AdMobNativeBannerView
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardAccentMediumView
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardLargeView
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardMediumView
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.letIfAllNonNull2
import com.lanbelix.presentation.misc.view.setVisible

object AdRenderHelper {

    @JvmStatic
    fun renderAd(container: ViewGroup, result: BaseAdResult<*>, onComplete: () -> Unit) {
        val ad = result.ad
        val context = container.context
        when {
            // Only the NATIVE plus ADMOB pair renders. Every other pair goes to the else branch,
            // where onComplete is never called.
            ad.type == AdType.NATIVE && ad.advertiser == Advertiser.ADMOB -> {
                // The cast assumes data holds a NativeAd for this pair. Any other type throws
                // ClassCastException.
                val nativeAd = result.data as NativeAd
                val nativeAdView = when (ad.style) {
                    NativeAdStyle.CARD_MEDIUM -> AdMobNativeCardMediumView(context, null, 0)
                    NativeAdStyle.CARD_MEDIUM_ACCENT -> AdMobNativeCardAccentMediumView(context)
                    NativeAdStyle.CARD_LARGE -> AdMobNativeCardLargeView(context)
                    // TIL, BANNER and UNKNOWN all share the banner layout.
                    NativeAdStyle.TIL,
                    NativeAdStyle.BANNER,
                    NativeAdStyle.UNKNOWN -> AdMobNativeBannerView(context, null, 0)
                }
                // Clearing the container first leaves only one ad view in it when an ad is
                // rendered again.
                container.removeAllViews()
                container.addView(nativeAdView)

                // The ad data is set only after the view is attached, and onComplete runs after
                // that.
                nativeAdView.adData = nativeAd
                onComplete()
            }

            else -> Analytics.trackError(
                "render_ad",
                IllegalStateException("Cannot render the ad"),
                mapOf("ad" to ad.toString())
            )
        }
    }

    fun renderAdMobAd(nativeAd: NativeAd, renderer: INativeAdMobRenderer) {
        val adView = renderer.adView
        val mediaView = renderer.mediaView
        // Media content is bound only when both the media view and the content exist. If there is
        // no content, the media view is still registered.
        if (mediaView != null) {
            adView.mediaView = mediaView
            val mediaContent = nativeAd.mediaContent
            if (mediaContent != null) {
                mediaView.mediaContent = mediaContent
            }
        }

        renderer.headlineView?.let {
            adView.headlineView = it
            it.text = nativeAd.headline
        }

        // The run branch hides the body view whenever the helper yields null.
        letIfAllNonNull2(renderer.bodyView, nativeAd.body) { textView, adData ->
            adView.bodyView = textView
            textView.text = adData
        } ?: run {
            renderer.bodyView?.visibility = View.GONE
        }

        letIfAllNonNull2(renderer.iconView, nativeAd.icon) { imageView, image ->
            adView.iconView = imageView
            imageView.setImageDrawable(image.drawable)
        } ?: run {
            renderer.iconView?.visibility = View.GONE
        }

        // The button is shown only when the call-to-action text is not blank. Blank text still
        // registers the button as callToActionView.
        letIfAllNonNull2(renderer.callToActionView, nativeAd.callToAction) { button, adData ->
            button.setVisible(adData.isNotBlank())
            adView.callToActionView = button
            button.text = adData
        } ?: run {
            renderer.callToActionView?.visibility = View.GONE
        }

        letIfAllNonNull2(renderer.advertiserView, nativeAd.advertiser) { textView, adData ->
            adView.advertiserView = textView
            textView.text = adData
        } ?: run {
            renderer.advertiserView?.visibility = View.GONE
        }

        // The renderer provides no store view
        letIfAllNonNull2(null, nativeAd.store) { textView: TextView, adData: String ->
            adView.storeView = textView
            textView.text = adData
        }

        letIfAllNonNull2(renderer.ratingBar, nativeAd.starRating) { ratingBar, adData ->
            adView.starRatingView = ratingBar
            // The !! follows the helper's non-null check on the same property. For example, a 4.5
            // rating becomes 4.5f.
            ratingBar.rating = nativeAd.starRating!!.toFloat()
        } ?: run {
            renderer.ratingBar?.visibility = View.GONE
        }

        // The renderer provides no price view
        letIfAllNonNull2(null, nativeAd.price) { textView: TextView, adData: String ->
            adView.priceView = textView
            textView.text = adData
        }

        // This runs after every asset view has been attached to adView.
        adView.nativeAd = nativeAd
    }
}
