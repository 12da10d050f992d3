/*
 * Converts a remote car generation into the domain Generation, copying its name and year fields
 * and sending the bodies list through the nested BodyMapper.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.GenerationData
import com.lanbelix.domain.entity.Generation
import com.lanbelix.domain.mapper.ObjectMapper

class GenerationDataMapper : ObjectMapper<GenerationData, Generation> {

    override fun map(from: GenerationData): Generation {
        return Generation(
            name = from.name,
            bodies = BodyMapper.mapAll(from.bodies),
            startYear = from.startYear,
            endYear = from.endYear,
            years = from.years,
        )
    }

    /**
     * A singleton, so mapAll can be called on it directly; each body keeps only its title and
     * image.
     */
    object BodyMapper : ObjectMapper<GenerationData.BodyData, Generation.Body> {

        override fun map(from: GenerationData.BodyData): Generation.Body {
            return Generation.Body(
                title = from.title,
                image = from.image
            )
        }
    }
}
