/*
 * Builds the domain UrlsConfig from config data, carrying over only the partnership value
 * unchanged.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.UrlsConfigData
import com.lanbelix.domain.entity.UrlsConfig
import com.lanbelix.domain.mapper.ObjectMapper

class UrlsConfigDataMapper : ObjectMapper<UrlsConfigData, UrlsConfig> {
    override fun map(from: UrlsConfigData): UrlsConfig {
        return UrlsConfig(from.partnership)
    }
}
