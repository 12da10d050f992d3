/*
 * Lets SQLiteDatabase build query cursors through one of two FrameworkSQLiteDatabase static
 * methods. The stored kind picks the method, and the database, driver, edit table string and query
 * are passed on unchanged.
 */
package com.lanbelix;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int switching_field;
    /**
     * Must be a SupportSQLiteQuery when kind is 0 and a Function4 otherwise. A mismatch fails with
     * ClassCastException only when the database asks for a cursor.
     */
    public final Object delegate;

    public FrameworkCursorFactory(Object delegate, int kind) {
        this.switching_field = kind;
        this.delegate = delegate;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.switching_field) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.delegate, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.b((Function4) this.delegate, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
