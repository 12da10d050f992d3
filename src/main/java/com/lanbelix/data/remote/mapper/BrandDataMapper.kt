/*
 * Copies a remote brand's hasModes flag, slug and display text into the domain TireBrand; no field
 * is transformed or defaulted.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.BrandData
import com.lanbelix.domain.entity.TireBrand
import com.lanbelix.domain.mapper.ObjectMapper

class BrandDataMapper : ObjectMapper<BrandData, TireBrand> {

    override fun map(from: BrandData): TireBrand {
        return TireBrand(
            hasModes = from.hasModes,
            slug = from.slug,
            display = from.display
        )
    }
}
