package com.lanbelix.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows of the "model" table, keyed by their id, with a year column.
 */
@Entity(tableName = "model")
data class CarModelDbEntity(
        @PrimaryKey val id: String,
        val year: Int
)
