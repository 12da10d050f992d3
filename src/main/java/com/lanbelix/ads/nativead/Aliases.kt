/*
 * Lets this package refer to the domain AdNativeStyle entity as NativeAdStyle.
 */
package com.lanbelix.ads.nativead

typealias NativeAdStyle = com.lanbelix.domain.entity.AdNativeStyle
