/*
 * Deprecated empty interface that declares no members for implementors to provide.
 */
package com.lanbelix.ads.nativead.base

@Deprecated("USe ")
interface INativeAd {
}
