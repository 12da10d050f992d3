/*
 * Renders an AdMob native ad into the medium card layout and flips its ViewSwitcher every 5000 ms
 * while the card is visible. The adData setter renders through AdRenderHelper. The setter starts
 * the timer only if the view is shown. Otherwise onVisibilityAggregated starts it once the view
 * becomes visible with an ad. Visibility loss and detaching both dispose the single subscription
 * in flipperDisposable.
 */
package com.lanbelix.ads.nativead.render.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.databinding.AdNativeCardMediumAdmobBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

open class AdMobNativeCardMediumView(context: Context,
                                     attrs: AttributeSet?,
                                     defStyle: Int) : BaseAdMobNativeView(context, attrs, defStyle) {

    /**
     * Protected so that subclasses such as the accent variant can reach the inflated views.
     */
    protected val binding = AdNativeCardMediumAdmobBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewSwitcher: ViewSwitcher by lazy {
        binding.adViewSwitcher
    }

    /**
     * Shared by the start and stop paths. It is null whenever no timer is running.
     */
    private var flipperDisposable: Disposable? = null

    final override val adView: NativeAdView get() = binding.nativeAdView
    final override val bodyView: TextView? get() = binding.nativeAdBody
    final override val headlineView: TextView? get() = binding.nativeAdTitle
    final override val iconView: ImageView? get() = binding.adAppIcon
    final override val advertiserView: TextView? get() = binding.nativeAdSocialContext
    final override val callToActionView: Button? get() = binding.nativeAdCallToAction
    final override val mediaView: MediaView? get() = binding.adMedia

    /**
     * Only a non-null ad triggers rendering and, while shown, restarts the flipper; setting null leaves the
     * current content and timer as they are.
     */
    override var adData: NativeAd? = null
        set(value) {
            field = value
            value?.let {
                AdRenderHelper.renderAdMobAd(it, this)
                // An ad set while the card is hidden does not start the timer here. The timer
                // waits for onVisibilityAggregated to report the card visible.
                if (isShown) startFlipperAnimation()
            }
        }

    /**
     * Final so that subclasses cannot skip disposing the timer, which would otherwise keep firing
     * after the view leaves the window.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        flipperDisposable?.dispose()
        flipperDisposable = null
    }

    final override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        // The timer needs both visibility and an ad. Visible with no ad, or hidden, both stop it.
        if (isVisible && adData != null) {
            startFlipperAnimation()
        } else {
            flipperDisposable?.dispose()
            flipperDisposable = null
        }
    }

    fun startFlipperAnimation() {
        // Disposing first means repeated calls replace the timer rather than stacking one. For
        // example, two calls 3000 ms apart give one switch at 8000 ms, not one at 5000 ms and
        // another at 8000 ms.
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
