/*
 * Converts an ad config into a domain Ad that carries only its id.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdData
import com.lanbelix.domain.entity.Ad
import com.lanbelix.domain.mapper.ObjectMapper

class AdDataMapper : ObjectMapper<AdData, Ad> {

    override fun map(from: AdData): Ad = Ad(from.id)

}
