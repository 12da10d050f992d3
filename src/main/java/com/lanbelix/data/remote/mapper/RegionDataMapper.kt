/*
 * Converts a region entry into RegionExtra. The slug is resolved through RegionType.enumMap,
 * leaving region null when it is unknown, while the display name comes straight from the response.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.v2.RegionsData
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.domain.entity.v2.RegionType
import com.lanbelix.domain.mapper.ObjectMapper

object RegionDataMapper : ObjectMapper<RegionsData, RegionExtra> {

    override fun map(from: RegionsData): RegionExtra = RegionExtra(
        region = RegionType.enumMap[from.slug],
        displayName = from.display,
    )

}
