package com.lanbelix.data.remote.entity.v2

/**
 * Mapper from data model to domain model.
 *
 * @param D domain model which should be mapped from data model
 */
interface DataModel<D> {
    fun toModel(): D
}
