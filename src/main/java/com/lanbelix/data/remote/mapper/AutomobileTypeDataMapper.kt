/*
 * Turns remote automobile-type data into the domain AutomobileType, built from its slug and
 * display text.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.AutomobileTypeData
import com.lanbelix.domain.entity.AutomobileType
import com.lanbelix.domain.mapper.ObjectMapper

class AutomobileTypeDataMapper : ObjectMapper<AutomobileTypeData, AutomobileType> {

    companion object {

        /**
         * Kept in the companion so the benchmark mappers can import it statically and convert
         * without creating a mapper instance.
         */
        fun mapAutomobileType(from: AutomobileTypeData): AutomobileType {
            return AutomobileType(from.slug, from.display)
        }

    }

    override fun map(from: AutomobileTypeData): AutomobileType {
        return mapAutomobileType(from)
    }
}
