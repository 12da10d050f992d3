package com.lanbelix.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows of the "make" table; one field per column, with the slug as primary key.
 */
@Entity(tableName = "make")
data class CarMakeDbEntity(
        @PrimaryKey val slug: String,
        val name: String,
        val nameEn: String
)
