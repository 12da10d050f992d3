/*
 * Turns a loaded native ad result into the AdMob article list item, chosen by the ad's advertiser.
 */
package com.lanbelix.presentation.main.adapter

import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.presentation.main.BaseArticleItem

object ArticleItemsFactory {
    fun createAdMobItem(adResult: BaseAdResult<*>): BaseArticleItem.ArticleAdMobAdItem {
        return when (adResult.ad.advertiser) {
            // The cast throws ClassCastException when data holds anything but a NativeAd.
            Advertiser.ADMOB ->
                BaseArticleItem.ArticleAdMobAdItem(adResult.ad, adResult.data as NativeAd)
        }
    }
}
