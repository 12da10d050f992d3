/*
 * Turns a loaded ad result into a list item by advertiser; for ADMOB the result data is cast to
 * NativeAd, which throws if it holds another type.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.entity.Advertiser

object AdItemFactory2 {

    fun create(adResult: BaseAdResult<*>): AdMobAdItem {
        return when (adResult.ad.advertiser) {
            Advertiser.ADMOB -> AdMobAdItem(adResult.ad, adResult.data as NativeAd)
        }
    }
}
