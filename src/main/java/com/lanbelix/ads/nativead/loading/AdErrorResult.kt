/*
 * Failure result: data is always null, so isSuccess is always false.
 */
package com.lanbelix.ads.nativead.loading

import com.lanbelix.domain.entity.AdNative

class AdErrorResult(input: AdNative, error: Throwable?, val errors: List<AdNative>?) : BaseAdResult<Any>(input, null, error)
