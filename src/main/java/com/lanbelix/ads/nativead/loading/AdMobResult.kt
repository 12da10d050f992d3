/*
 * Result holding a loaded NativeAd; isSuccess needs non-null data and a null error.
 */
package com.lanbelix.ads.nativead.loading

import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.domain.entity.AdNative

class AdMobResult(ad: AdNative, data: NativeAd?, error: Throwable? = null) : BaseAdResult<NativeAd>(ad, data, error)
