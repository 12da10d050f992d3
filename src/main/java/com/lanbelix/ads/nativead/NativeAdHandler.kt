/*
 * Declares a public interface whose only member is a no-argument destroy method.
 */
package com.lanbelix.ads.nativead

interface NativeAdHandler {
    fun destroy()
}
