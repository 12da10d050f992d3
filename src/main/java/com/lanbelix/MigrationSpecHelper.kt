package com.lanbelix

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

// Default no-op hook run after an auto-migration.
fun AutoMigrationSpec.requireDatabase(db: SupportSQLiteDatabase) {}
