/*
 * Checks DbMigrations.MIGRATION_2_3 against a version 2 trim table that has a row with NULL
 * markets. The test builds that table through a plain SupportSQLite open helper, inserts the row,
 * runs the migration directly on the database, and expects markets to read "[]" afterwards.
 */
package com.lanbelix.data

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.lanbelix.data.db.migrations.DbMigrations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DbMigrationsTest {

    @Test
    fun versionTwoTrimWithoutMarketsMovesToVersionThreeWithTheDefault() {
        // Version 2 is passed to the callback, so a fresh database runs onCreate with this schema.
        val callback = object : SupportSQLiteOpenHelper.Callback(2) {
            // The version 2 trim table, as MIGRATION_1_2 leaves it: markets may be NULL.
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                "CREATE TABLE trim (slug TEXT NOT NULL, name TEXT NOT NULL, trim TEXT, body TEXT, generation TEXT, " +
                        "productionStartYear INTEGER, productionEndYear INTEGER, markets TEXT, make_slug TEXT NOT NULL, " +
                        "model_slug TEXT NOT NULL, year_slug INTEGER NOT NULL, PRIMARY KEY(slug))"
            )

            // Left empty because a new database only goes through onCreate.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // No database name is set in the configuration, and writableDatabase opens the database
        // and triggers onCreate.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).callback(callback).build()
        ).writableDatabase
        // markets is left out of the insert, so the row starts with NULL there.
        db.execSQL("INSERT INTO trim (slug, name, make_slug, model_slug, year_slug) VALUES ('a4-b9', 'A4', 'audi', 'a4', 2020)")

        // Called on the raw database rather than through Room, so only this migration's SQL is
        // exercised.
        DbMigrations.MIGRATION_2_3.migrate(db)

        db.query("SELECT markets FROM trim WHERE slug = 'a4-b9'").use {
            assertTrue(it.moveToFirst())
            // The NULL from the insert must have been replaced by the "[]" default.
            assertEquals("[]", it.getString(0))
        }
    }
}
