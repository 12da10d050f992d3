/*
 * Converts a native ad config into the domain AdNative, tagging it ADMOB and resolving the type
 * and style strings through their enum maps.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdNativeData
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.domain.mapper.ObjectMapper

object AdNativeDataMapper : ObjectMapper<AdNativeData, AdNative> {

    /**
     * A null or unmatched type yields UNKNOWN, and a null or unmatched style yields BANNER.
     * Fallbacks are mapped recursively by this same mapper, so nested fallbacks convert at any
     * depth, and a null list stays null.
     */
    override fun map(from: AdNativeData): AdNative = AdNative(
        from.id,
        Advertiser.ADMOB,
        AdType.enumMap[from.type ?: ""] ?: AdType.UNKNOWN,
        AdNativeStyle.enumMap[from.style ?: ""] ?: AdNativeStyle.BANNER,
        from.position,
        from.fallBacks?.let { this.mapAll(it) }
    )

}
