package com.lanbelix.domain

import com.lanbelix.data.db.entity.ModelDetailShowDbEntity

internal class SaveModelDetailShowFunction : (ModelDetailShowDbEntity) -> Any {

    /**
     * Always throws NullPointerException. The entity argument is never read.
     */
    override fun invoke(modelDetailShowDbEntity: ModelDetailShowDbEntity): Any {
        // This function is not supposed to be called
        throw NullPointerException()
    }
}
