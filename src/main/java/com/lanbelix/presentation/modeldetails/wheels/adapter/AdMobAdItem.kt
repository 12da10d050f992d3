/*
 * List row holding an ad's settings and an optional NativeAd; reading ad always returns adResult,
 * and destroy releases the native ad only when one was loaded.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.domain.entity.AdNative

data class AdMobAdItem(val adSetting: AdNative, val adResult: NativeAd?): BaseAdItem<NativeAd>() {

    override var ad: Any?
        get() = adResult
        set(value) {
            super.ad = value
        }

    init {
        ad = adResult
    }

    override fun destroy() {
        adResult?.destroy()
    }
}
