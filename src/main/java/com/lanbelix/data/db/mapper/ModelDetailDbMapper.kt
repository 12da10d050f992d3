/*
 * Converts vehicle detail records between the domain ModelDetail and the ModelDetailDbEntity row,
 * in both directions. The map override builds the entity for writing, and toModelDetail builds the
 * domain object when reading. Both methods copy the same set of fields one to one, with the same
 * name on each side, so a record written and read back keeps every listed value. The class holds
 * no state, so any instance can be reused.
 */
package com.lanbelix.data.db.mapper

import com.lanbelix.data.db.entity.ModelDetailDbEntity
import com.lanbelix.domain.entity.ModelDetail
import com.lanbelix.domain.mapper.ObjectMapperRoundTrip

class ModelDetailDbMapper : ObjectMapperRoundTrip<ModelDetail, ModelDetailDbEntity> {

    /**
     * Fills each entity constructor argument by name from the same-named field. If a field is
     * added to both classes and its constructor parameter has a default, leaving it out here still
     * compiles, but the value is dropped on write.
     */
    override fun map(from: ModelDetail): ModelDetailDbEntity {
        return ModelDetailDbEntity(
            slug = from.slug,
            studHoles = from.studHoles,
            pcd = from.pcd,
            centreBore = from.centreBore,
            rearAxisStudHoles = from.rearAxisStudHoles,
            rearAxisPcd = from.rearAxisPcd,
            rearAxisCentreBore = from.rearAxisCentreBore,
            make = from.make,
            makeName = from.makeName,
            model = from.model,
            modelName = from.modelName,
            trim = from.trim,
            trimName = from.trimName,
            body = from.body,
            lockType = from.lockType,
            lockText = from.lockText,
            boltPattern = from.boltPattern,
            engineType = from.engineType,
            power = from.power,
            fuel = from.fuel,
            torque = from.torque,
            tireType = from.tireType,
            boltPatternRear = from.boltPatternRear,
            lastSeenDate = from.lastSeenDate,
            addedToFavorites = from.addedToFavorites,
            wheels = from.wheels,
            generation = from.generation,
            options = from.options,
            year = from.year,
            market = from.market
        )
    }

    /**
     * The exact inverse of map, with the same field list. Any field added to map must be added
     * here too, or it is lost when the row is read back.
     */
    fun toModelDetail(from: ModelDetailDbEntity): ModelDetail {
        return ModelDetail(
            slug = from.slug,
            studHoles = from.studHoles,
            pcd = from.pcd,
            centreBore = from.centreBore,
            rearAxisStudHoles = from.rearAxisStudHoles,
            rearAxisPcd = from.rearAxisPcd,
            rearAxisCentreBore = from.rearAxisCentreBore,
            make = from.make,
            makeName = from.makeName,
            model = from.model,
            modelName = from.modelName,
            trim = from.trim,
            trimName = from.trimName,
            body = from.body,
            lockType = from.lockType,
            lockText = from.lockText,
            boltPattern = from.boltPattern,
            engineType = from.engineType,
            power = from.power,
            fuel = from.fuel,
            torque = from.torque,
            tireType = from.tireType,
            boltPatternRear = from.boltPatternRear,
            lastSeenDate = from.lastSeenDate,
            addedToFavorites = from.addedToFavorites,
            wheels = from.wheels,
            generation = from.generation,
            options = from.options,
            year = from.year,
            market = from.market
        )
    }
}
