/*
 * Models the rows of the sizing list: range headers, up-step rows and native ad rows.
 */
package com.lanbelix.presentation.upsteps.sizing

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.ads.nativead.NativeAdHandler
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.UpStep

sealed class PlusMinusSizingItem {
    /**
     * Marked StickyHeader so the sticky layout manager treats these rows as pinned headers.
     */
    class Category(
        val minValue: Double,
        val maxValue: Double,
    ) : PlusMinusSizingItem(), StickyHeader

    class Item(val upStep: UpStep) : PlusMinusSizingItem()

    sealed class BaseAdItem : PlusMinusSizingItem(), NativeAdHandler

    data class AdMobAdItem(
        val adNative: AdNative,
        val nativeAd: NativeAd,
    ) : BaseAdItem() {
        /**
         * Frees the wrapped AdMob NativeAd through its own destroy call.
         */
        override fun destroy() {
            nativeAd.destroy()
        }
    }
}
