/*
 * Inflates the large Facebook native ad card into itself and gives the NativeAdViewBase contract
 * its child views by id. Setting an ad stores it and, when it is non-null, passes it with this
 * view to NativeAdBinder. Each getter resolves its view through a lazily created id cache.
 */
package com.lanbelix.ads.nativead.render.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.lanbelix.NativeAdBinder
import com.lanbelix.NativeAdViewBase
import com.lanbelix.R
import com.lanbelix.ViewIds
import java.util.HashMap

open class FbNativeCardLargeView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : NativeAdViewBase(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.ad_native_card_large_fd, this)
    }

    private var adData: NativeAd? = null
    override fun getAdData(): NativeAd? = adData
    // A null ad clears the stored ad but does not touch views filled by an earlier bind.
    override fun setAdData(nativeAd: NativeAd?) {
        this.adData = nativeAd
        if (nativeAd != null) {
            NativeAdBinder.bind(nativeAd, this)
        }
    }

    override fun getAppIconView(): MediaView? {
        return findViewCached(ViewIds.ad_app_icon) as MediaView?
    }

    // The non-null cast throws if the container id is absent from the layout; the same holds for
    // the root and sponsored label getters.
    override fun getChoicesContainer(): LinearLayout {
        return findViewCached(ViewIds.ad_choices_container) as LinearLayout
    }

    override fun getNativeAdLayout(): NativeAdLayout {
        return findViewCached(ViewIds.root) as NativeAdLayout
    }

    override fun getHeadlineView(): TextView? {
        return findViewCached(ViewIds.ad_headline) as TextView?
    }

    override fun getBodyView(): TextView? {
        return findViewCached(ViewIds.ad_body) as TextView?
    }

    override fun getMediaView(): MediaView? {
        return findViewCached(ViewIds.ad_media) as MediaView?
    }

    override fun getSponsoredLabel(): TextView {
        return findViewCached(ViewIds.native_ad_sponsored_label) as TextView
    }

    override fun getSocialContextView(): TextView? {
        return findViewCached(ViewIds.ad_social_context) as TextView?
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks up a child view once and caches it by id.
    fun findViewCached(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // Only found views are reused. A missing id stores null, so get returns null and the elvis
        // branch calls findViewById again on every later call.
        return viewCache?.get(id) ?: findViewById<View>(id).also { viewCache!![id] = it }
    }
}
