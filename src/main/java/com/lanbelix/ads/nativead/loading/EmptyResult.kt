/*
 * Result with untyped data, plus one shared EMPTY instance whose data is null and error is set, so
 * its isSuccess is false.
 */
package com.lanbelix.ads.nativead.loading

import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser

class EmptyResult(ad: AdNative, data: Any?, error: Throwable? = null) : BaseAdResult<Any>(ad, data, error) {
    companion object {
        /**
         * Being one shared object, a displayedAd set on EMPTY is seen by every holder.
         */
        @JvmField
        val EMPTY = EmptyResult(
            AdNative(
                "empty",
                Advertiser.ADMOB,
                AdType.UNKNOWN,
                AdNativeStyle.UNKNOWN, -1, null
            ),
            null, IllegalStateException("Empty")
        )
    }
}
