/*
 * Holds the Room schema migrations for each step from version 1 to version 7, each one a Migration
 * object taking the database one version forward. Room chains them in version order, so a version
 * 3 database passes through 3→4, 4→5, 5→6 and 6→7 in turn. Most steps use the SQLite rebuild
 * pattern: create a replacement table, copy the rows, drop the old table and rename the
 * replacement. SQLite cannot change the key or constraints of an existing table in place, which is
 * why the rebuild is needed. The remaining steps only add new tables and copy no data.
 */
package com.lanbelix.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DbMigrations {
    /**
     * Rebuilds trim with the same columns and the primary key on slug. If the old table holds two
     * rows with the same slug, the copy fails on the new key.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            with(db) {
                // Each statement runs through execSQL on the database Room passes to migrate.
                execSQL("BEGIN TRANSACTION;")
                execSQL(
                    "CREATE TABLE trim_new (slug TEXT NOT NULL, name TEXT NOT NULL, " +
                            "trim TEXT, body TEXT, generation TEXT, productionStartYear INTEGER, " +
                            "productionEndYear INTEGER, markets TEXT, make_slug TEXT NOT NULL, " +
                            "model_slug TEXT NOT NULL, year_slug INTEGER NOT NULL, " +
                            "PRIMARY KEY(slug))"
                )
                // The column lists on both sides match by position, so the INSERT and SELECT must
                // keep the same order.
                execSQL(
                    "INSERT INTO trim_new(slug, name, trim, body, generation, " +
                            "productionStartYear, productionEndYear, markets, make_slug, " +
                            "model_slug, year_slug) SELECT slug, name, trim, body, generation, " +
                            "productionStartYear, productionEndYear, markets, make_slug, " +
                            "model_slug, year_slug FROM trim;"
                )
                // The old table must be dropped before the rename, because the name trim has to be
                // free.
                execSQL("DROP TABLE trim;")
                execSQL("ALTER TABLE trim_new RENAME TO trim;")
                // Ends the transaction opened at the start of migrate.
                execSQL("COMMIT;")
            }
        }
    }

    /**
     * Widens the primary key to (slug, markets), so one slug can be stored once for each distinct
     * markets value. markets becomes NOT NULL with a default of '[]'.
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            with(db) {
                execSQL("BEGIN TRANSACTION;")
                // The new key makes markets part of row identity, which is why it can no longer be
                // NULL.
                execSQL(
                    "CREATE TABLE trim_new (slug TEXT NOT NULL, name TEXT NOT NULL, " +
                            "trim TEXT, body TEXT, generation TEXT, productionStartYear INTEGER, " +
                            "productionEndYear INTEGER, markets TEXT NOT NULL DEFAULT '[]', make_slug TEXT NOT NULL, " +
                            "model_slug TEXT NOT NULL, year_slug INTEGER NOT NULL, " +
                            "PRIMARY KEY(slug, markets))"
                )
                // Copies markets as stored. A NULL markets value in a version 2 row is copied as
                // the '[]' default.
                execSQL(
                    "INSERT INTO trim_new(slug, name, trim, body, generation, " +
                            "productionStartYear, productionEndYear, markets, make_slug, " +
                            "model_slug, year_slug) SELECT slug, name, trim, body, generation, " +
                            "productionStartYear, productionEndYear, IFNULL(markets, '[]'), make_slug, " +
                            "model_slug, year_slug FROM trim;"
                )
                // Same drop-then-rename order as in MIGRATION_1_2.
                execSQL("DROP TABLE trim;")
                execSQL("ALTER TABLE trim_new RENAME TO trim;")
                execSQL("COMMIT;")
            }
        }
    }

    /**
     * Adds two tables with a slug key and a name column, and copies no data. IF NOT EXISTS makes
     * each statement do nothing if the table is already there.
     */
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            with(db) {
                execSQL("BEGIN TRANSACTION;")
                // Holds tire widths.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS tire_width " +
                          "(`slug` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`slug`))"
                )
                // Holds tire diameters.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS hf_tire_diameter " +
                          "(`slug` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`slug`))"
                )
                execSQL("COMMIT;")
            }
        }
    }

    /**
     * Rebuilds trim_detail with trim_detail_slug as its primary key. Columns prefixed market_,
     * generation_ and power_ keep their prefixes.
     */
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            with(db) {
                execSQL("BEGIN TRANSACTION;")
                // The new table adds rearAxisStudHoles, rearAxisPcd, rearAxisCentreBore and
                // boltPatternRear, all of which allow NULL.
                execSQL(
                    "CREATE TABLE trim_detail_new (" +
                            "`trim_detail_slug` TEXT NOT NULL, `make` TEXT NOT NULL, " +
                            "`makeName` TEXT, `model` TEXT NOT NULL, `modelName` TEXT, " +
                            "`trim_year` INTEGER NOT NULL, `trim_slug` TEXT, `trimName` TEXT, " +
                            "`body` TEXT, `studHoles` INTEGER, `pcd` REAL, `centreBore` REAL, " +
                            "`lockType` TEXT NOT NULL, `lockText` TEXT, `boltPattern` TEXT NOT NULL, " +
                            "`engineType` TEXT, `fuel` TEXT, `wheels` TEXT NOT NULL, " +
                            "`lastSeenDate` INTEGER, `addedToFavorites` INTEGER, " +
                            "`options` TEXT NOT NULL, `torque` TEXT, `tireType` TEXT, " +
                            "`rearAxisStudHoles` INTEGER, `rearAxisPcd` REAL, " +
                            "`rearAxisCentreBore` REAL, `boltPatternRear` TEXT, " +
                            "`market_slug` TEXT NOT NULL, `market_abbr` TEXT NOT NULL, " +
                            "`market_name` TEXT NOT NULL, `market_nameEn` TEXT NOT NULL, " +
                            "`generation_name` TEXT NOT NULL, `generation_bodies` TEXT NOT NULL, " +
                            "`generation_startYear` INTEGER NOT NULL, " +
                            "`generation_endYear` INTEGER NOT NULL, " +
                            "`generation_years` TEXT NOT NULL, " +
                            "`power_pS` REAL, `power_hp` REAL, `power_kW` REAL, " +
                            "PRIMARY KEY(`trim_detail_slug`))"
                )
                // The four rear-axis columns are not in either list, so copied rows get NULL for
                // them. Any NULL in a column that is NOT NULL in the new table makes this INSERT
                // fail.
                execSQL(
                    "INSERT INTO trim_detail_new (" +
                            "trim_detail_slug, make, makeName, model, modelName, " +
                            "trim_year, trim_slug, trimName, body, studHoles, pcd, " +
                            "centreBore, lockType, lockText, boltPattern, engineType, " +
                            "fuel, wheels, lastSeenDate, addedToFavorites, options, " +
                            "torque, tireType, market_slug, market_abbr, market_name, " +
                            "market_nameEn, generation_name, generation_bodies, " +
                            "generation_startYear, generation_endYear, generation_years, " +
                            "power_pS, power_hp, power_kW) " +
                            "SELECT " +
                            "trim_detail_slug, make, makeName, model, modelName, " +
                            "trim_year, trim_slug, trimName, body, studHoles, pcd, " +
                            "centreBore, lockType, lockText, boltPattern, engineType, " +
                            "fuel, wheels, lastSeenDate, addedToFavorites, options, " +
                            "torque, tireType, market_slug, market_abbr, market_name, " +
                            "market_nameEn, generation_name, generation_bodies, " +
                            "generation_startYear, generation_endYear, generation_years, " +
                            "power_pS, power_hp, power_kW " +
                            "FROM trim_detail;"
                )
                // Drop-then-rename, so the name trim_detail is free for the new table.
                execSQL("DROP TABLE trim_detail;")
                execSQL("ALTER TABLE trim_detail_new RENAME TO trim_detail;")
                execSQL("COMMIT;")
            }
        }
    }

    /**
     * Rebuilds trim, keeping the (slug, markets) key, and adds the nullable columns trimAttributes
     * and trimBodyTypes. markets stays NOT NULL but now has no default.
     */
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            return with (db) {
                execSQL("BEGIN TRANSACTION;")
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `trim_new` (`slug` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, `trim` TEXT, `body` TEXT, `generation` TEXT, " +
                            "`productionStartYear` INTEGER, `productionEndYear` INTEGER, " +
                            "`markets` TEXT NOT NULL, `make_slug` TEXT NOT NULL, " +
                            "`model_slug` TEXT NOT NULL, `year_slug` INTEGER NOT NULL, " +
                            "`trimAttributes` TEXT, `trimBodyTypes` TEXT, " +
                            "PRIMARY KEY(`slug`, `markets`))"
                )
                // The two new columns are left out of the copy, so every existing row gets NULL
                // for them.
                execSQL("INSERT INTO `trim_new` (" +
                        "`slug`,`name`, `trim` , `body`, `generation`, `productionStartYear`, " +
                        "`productionEndYear`, `markets`, `make_slug`, `model_slug`, `year_slug`" +
                        ") SELECT `slug`,`name`, `trim` , `body`, `generation`, " +
                        "`productionStartYear`, `productionEndYear`, `markets`, `make_slug`, " +
                        "`model_slug`, `year_slug` FROM trim;")
                // Same drop-then-rename order as the earlier trim rebuilds.
                execSQL("DROP TABLE trim;")
                execSQL("ALTER TABLE trim_new RENAME TO trim;")
                execSQL("COMMIT;")
            }
        }
    }

    /**
     * Creates the history table and copies no rows. uid is the primary key, and
     * dateAddedToFavorites is the only nullable column besides image.
     */
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            return with (db) {
                execSQL("BEGIN TRANSACTION;")
                // trimIndent strips the shared leading whitespace of the raw string before the SQL
                // runs.
                execSQL(
                    """CREATE TABLE IF NOT EXISTS `history` (
    `makeSlug` TEXT NOT NULL,
    `makeName` TEXT NOT NULL,
    `modelSlug` TEXT NOT NULL,
    `modelName` TEXT NOT NULL,
    `generationSlug` TEXT NOT NULL,
    `generationName` TEXT NOT NULL,
    `modificationSlug` TEXT NOT NULL,
    `modificationName` TEXT NOT NULL,
    `image` TEXT,
    `dateSeen` INTEGER NOT NULL,
    `dateAddedToFavorites` INTEGER,
    `uid` TEXT NOT NULL PRIMARY KEY
)
                """.trimIndent()
                )
                // Ends the transaction opened at the start of migrate; wrapped in with, the block
                // returns Unit.
                execSQL("COMMIT;")
            }
        }
    }
}
