/*
 * Turns a bare region slug into RegionExtra by looking it up in RegionType.enumMap.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.domain.entity.v2.RegionType
import com.lanbelix.domain.mapper.ObjectMapper

object StringRegionDataMapper : ObjectMapper<String, RegionExtra> {

    /**
     * A known slug takes its display text from the enum entry. An unknown slug such as "xyz" gives
     * a null region and uses the slug itself as the display name.
     */
    override fun map(from: String): RegionExtra {
        val type = RegionType.enumMap[from]

        return RegionExtra(
            region = type,
            displayName = type?.let {
                type.display
            } ?: from
        )
    }
}
