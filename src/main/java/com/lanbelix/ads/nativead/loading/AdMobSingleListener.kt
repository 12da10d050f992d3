/*
 * Turns a native ad load failure into an error on the given Single and skips it once that Single
 * is disposed. Success is never emitted here, so the caller must signal it elsewhere, as the
 * native ad callback in AdsLoader does.
 */
package com.lanbelix.ads.nativead.loading

import com.google.android.gms.ads.LoadAdError
import com.lanbelix.ads.AdAnalyticsLoggingHelper
import com.lanbelix.ads.interstitial.AdMobAnalyticsListener
import com.lanbelix.ads.nativead.base.NativeAdNotLoadedException
import io.reactivex.SingleEmitter

internal class AdMobSingleListener(
    loggingHelper: AdAnalyticsLoggingHelper,
    private val emitter: SingleEmitter<*>,
) : AdMobAnalyticsListener(loggingHelper) {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        if (!emitter.isDisposed) {
            emitter.onError(NativeAdNotLoadedException(p0.message))
        }
    }
}
