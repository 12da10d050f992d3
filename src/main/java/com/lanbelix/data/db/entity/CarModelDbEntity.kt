package com.lanbelix.data.db.entity

import androidx.room.Entity

/**
 * Rows of the "model" table, which holds only a year column.
 */
@Entity(tableName = "model")
data class CarModelDbEntity(
        val year: Int
)
