/*
 * Returns either displayName or another string, chosen by a check on displayName combined with the
 * default locale's language.
 */
package com.lanbelix.domain.entity.v2

import java.util.Locale

fun RegionExtra.localizedRegionName(): String {
    return if (displayName.a(byteArrayOf().decodeToString()) && Locale.getDefault().language == byteArrayOf().decodeToString()) byteArrayOf().decodeToString() else displayName
}
