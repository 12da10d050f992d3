/*
 * A deprecated class adding nothing to BaseAdMobNativeAd, so all behaviour comes from that base.
 */
package com.lanbelix.ads.nativead

import com.lanbelix.ads.nativead.base.BaseAdMobNativeAd

@Deprecated("use view")
internal class NativeAdBannerTilAdMob : BaseAdMobNativeAd()
