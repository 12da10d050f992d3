/*
 * Robolectric tests for AdRenderHelper.renderAd. A fake NativeAd is wrapped in an AdMobResult and
 * rendered into a FrameLayout, and the render helper reports whether the completion callback ran.
 * The fake returns a fixed headline and call to action, a body chosen per test, and null for every
 * other asset. Each test casts the container's first child to the view class expected for the
 * style and checks which views got text and which are hidden.
 */
package com.lanbelix.ads

import android.app.Application
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.ads.nativead.loading.AdMobResult
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.ads.nativead.render.views.AdMobNativeBannerView
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardLargeView
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An AdMob native result rendered into a container: the style's view, its assets and the ad registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdRenderHelperTest {

    private val container = FrameLayout(RuntimeEnvironment.getApplication())

    /**
     * Only the asset getters and destroy are overridden; body is the one asset the tests vary.
     */
    private class TestNativeAd(private val body: String?) : NativeAd() {
        override fun getHeadline() = "Winter tyres"
        override fun getBody() = body
        override fun getIcon(): NativeAd.Image? = null
        override fun getCallToAction() = "Shop"
        override fun getAdvertiser(): String? = null
        override fun getStore(): String? = null
        override fun getStarRating(): Double? = null
        override fun getPrice(): String? = null
        override fun getMediaContent(): MediaContent? = null
        override fun destroy() {}
    }

    /**
     * completed becomes true only if renderAd calls the callback before it returns, so a later
     * callback would make render return false.
     */
    private fun render(style: AdNativeStyle, nativeAd: NativeAd): Boolean {
        var completed = false
        // The style is the only argument the tests change; the other fields are fixed.
        val ad = AdNative("unit", Advertiser.ADMOB, AdType.NATIVE, style, 0, null)
        AdRenderHelper.renderAd(container, AdMobResult(ad, nativeAd)) { completed = true }
        return completed
    }

    @Test
    fun bannerRendersTheAdsAssetsAndRegistersTheAd() {
        val nativeAd = TestNativeAd("All-season sizes")
        // A leftover child is added first; seeing exactly one child afterwards shows that
        // rendering replaced the container's contents.
        container.addView(FrameLayout(container.context))

        assertTrue(render(AdNativeStyle.BANNER, nativeAd))

        assertEquals(1, container.childCount)
        val view = container.getChildAt(0) as AdMobNativeBannerView
        assertEquals("Winter tyres", view.headlineView!!.text.toString())
        assertEquals("All-season sizes", view.bodyView!!.text.toString())
        assertEquals("Shop", view.callToActionView!!.text.toString())
        assertSame(nativeAd, view.adView.nativeAd)
        // Checks that the headline view was registered with the ad view, not only filled with
        // text.
        assertSame(view.headlineView, view.adView.headlineView)
    }

    @Test
    fun largeCardHidesAssetsTheAdLacks() {
        render(AdNativeStyle.CARD_LARGE, TestNativeAd(null))

        val view = container.getChildAt(0) as AdMobNativeCardLargeView
        // A null body hides the body view, and the null star rating from the fake hides the rating
        // bar.
        assertEquals(android.view.View.GONE, view.bodyView.visibility)
        assertEquals(android.view.View.GONE, view.ratingBar.visibility)
        assertEquals("Winter tyres", view.headlineView.text.toString())
    }
}
