/*
 * Converts feature toggles into the domain FeatureToggle, passing along only the dbClear flag.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.FeatureToggleData
import com.lanbelix.domain.entity.FeatureToggle
import com.lanbelix.domain.mapper.ObjectMapper

class FeatureToggleDataMapper : ObjectMapper<FeatureToggleData, FeatureToggle> {

    override fun map(from: FeatureToggleData): FeatureToggle = FeatureToggle(from.dbClear)

}
