package com.lanbelix.ads.nativead.loading

import com.lanbelix.domain.entity.AdNative

abstract class BaseAdResult<T> constructor(
    /**
     * Ad we tried to load
     */
    val ad: AdNative,
    /**
     * Can be null if was error
     */
    val data: T?,
    /**
     * Not null if was error
     */
    val error: Throwable? = null
) {


    val isSuccess: Boolean
        get() {
            // Success needs both a non-null payload and no error, so a result carrying data
            // alongside an error still counts as failed.
            val result: Boolean = data != null && error == null
            return result
        }

    /**
     * We display this ad
     */
    var displayedAd: AdNative? = null

}
