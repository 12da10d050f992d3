package com.lanbelix.data.db.entity

import androidx.room.Entity

/**
 * Rows of the "year" table; each row is a single year value.
 */
@Entity(tableName = "year")
data class CarYearDbEntity(
        val year: Int
)
