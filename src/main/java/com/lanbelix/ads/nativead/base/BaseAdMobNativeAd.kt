/*
 * Deprecated abstract base that only implements the empty native-ad interface.
 */
package com.lanbelix.ads.nativead.base

@Deprecated("Use RX fallback solution")
abstract class BaseAdMobNativeAd : INativeAd
