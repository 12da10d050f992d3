/*
 * Ignores its input and always returns a Wheels with five false flags followed by two null values.
 */
package com.lanbelix.data.db.converters

import com.lanbelix.domain.entity.ModelDetail
import com.lanbelix.domain.mapper.ObjectMapper

class WheelsFallBackMapper : ObjectMapper<WheelsFallback, ModelDetail.Wheels> {
    override fun map(from: WheelsFallback): ModelDetail.Wheels = ModelDetail.Wheels(
            false, false, false, false, false, null, null
    )
}
