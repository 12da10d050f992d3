/*
 * SQLite helpers where execute always throws UnsupportedOperationException and isReadOnly always
 * returns false, whatever arguments are passed.
 */
package com.lanbelix

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class SqliteStubs {
    companion object {
        @JvmStatic
        fun execute(database: SupportSQLiteDatabase?, sql: String, args: Array<out Any?>?) {
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun isReadOnly(database: SupportSQLiteDatabase?): Boolean {
            return false
        }
    }
}
