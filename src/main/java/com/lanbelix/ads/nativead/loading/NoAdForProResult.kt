/*
 * Result for users who have PRO, plus one shared NO_AD_FOR_PRO instance whose data is null and
 * error is set, so its isSuccess is false.
 */
package com.lanbelix.ads.nativead.loading

import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser

/**
 * Used if user has PRO
 */
class NoAdForProResult(ad: AdNative, data: Any?, error: Throwable? = null) : BaseAdResult<Any>(ad, data, error) {
    companion object {
        @JvmField
        val NO_AD_FOR_PRO = NoAdForProResult(
            AdNative(
                "pro",
                Advertiser.ADMOB,
                AdType.UNKNOWN,
                AdNativeStyle.UNKNOWN, -1, null
            ),
            null, IllegalStateException("No ads for pro")
        )
    }
}
