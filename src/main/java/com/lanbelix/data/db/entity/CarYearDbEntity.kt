package com.lanbelix.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows of the "year" table, keyed by their id; each row holds a year value.
 */
@Entity(tableName = "year")
data class CarYearDbEntity(
        @PrimaryKey val id: String,
        val year: Int
)
