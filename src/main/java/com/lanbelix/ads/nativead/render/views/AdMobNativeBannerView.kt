/*
 * Renders an AdMob native ad into an inflated banner layout and, once an ad is set, advances a
 * ViewSwitcher every 5000 ms on the main thread. Setting adData hands the ad to AdRenderHelper and
 * starts the timer. Visibility changes restart or stop the timer, and detaching stops it. Every
 * start disposes the previous subscription held in flipperDisposable, so at most one timer runs.
 */
package com.lanbelix.ads.nativead.render.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.databinding.AdNativeBannerTilAdmobBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AdMobNativeBannerView(context: Context,
                            attrs: AttributeSet?,
                            defStyle: Int) : BaseAdMobNativeView(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction.
     */
    private val binding = AdNativeBannerTilAdmobBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewSwitcher: ViewSwitcher by lazy {
        binding.adViewSwitcher
    }

    /**
     * Holds the running interval subscription, or null when no timer is active.
     */
    private var flipperDisposable: Disposable? = null

    override val adView: NativeAdView get() = binding.nativeAdView
    override val bodyView: TextView? get() = binding.nativeAdBody
    override val headlineView: TextView? get() = binding.nativeAdTitle
    override val iconView: ImageView? get() = binding.nativeIconView
    override val advertiserView: TextView? get() = binding.nativeAdSocialContext
    override val callToActionView: Button? get() = binding.nativeAdCallToAction

    override var adData: NativeAd? = null
        set(value) {
            // A null value is stored, but the rendered content and any running timer stay as they
            // are. A non-null ad starts the timer even if the view is not shown yet.
            field = value
            value?.let {
                AdRenderHelper.renderAdMobAd(it, this)
                startFlipperAnimation()
            }
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        flipperDisposable?.dispose()
        flipperDisposable = null
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        // A view that is hidden and then shown again restarts from zero, so its first switch comes
        // 5000 ms after it becomes visible.
        if (isVisible && adData != null) {
            startFlipperAnimation()
        } else {
            flipperDisposable?.dispose()
            flipperDisposable = null
        }
    }

    /**
     * The interval first fires after 5000 ms and then every 5000 ms. It is observed on the main
     * thread because showNext changes views.
     */
    fun startFlipperAnimation() {
        flipperDisposable?.dispose()
        flipperDisposable =
                Observable.interval(5000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ viewSwitcher.showNext() }, { Timber.e(it, "View switcher animation failed") })
    }

    companion object {
        internal const val INITIAL_INDEX = 0
    }
}
