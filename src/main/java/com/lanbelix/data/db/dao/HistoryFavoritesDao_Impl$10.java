/*
 * Runs the clear-favorite update for one uid in its own transaction, using the shared statement
 * the DAO built from HistoryFavoritesDao_Impl$5.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$10 implements Callable<Void> {
    public final HistoryFavoritesDao_Impl dao;
    public final String uid;

    public HistoryFavoritesDao_Impl$10(HistoryFavoritesDao_Impl dao, String uid) {
        this.dao = dao;
        this.uid = uid;
    }

    @Override
    public Void call() throws Exception {
        // The statement is shared; the outer finally returns it for reuse even if execution
        // throws.
        SupportSQLiteStatement _stmt = this.dao.clearFavoriteStatement.acquire();
        // A null uid binds NULL, and uid = NULL matches no row in SQL, so nothing changes.
        if (this.uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.uid);
        }
        RoomDatabase db = this.dao.__db;
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            this.dao.clearFavoriteStatement.release(_stmt);
        }
        return null;
    }
}
