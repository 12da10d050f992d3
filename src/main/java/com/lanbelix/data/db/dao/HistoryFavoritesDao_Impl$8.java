/*
 * Deletes the row for one uid in a transaction when the removeById Completable is subscribed,
 * using the shared delete statement.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$8 implements Callable<Void> {
    public final HistoryFavoritesDao_Impl dao;
    public final String uid;

    public HistoryFavoritesDao_Impl$8(HistoryFavoritesDao_Impl dao, String uid) {
        this.dao = dao;
        this.uid = uid;
    }

    @Override
    public Void call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.deleteStatement.acquire();
        // An unknown or null uid deletes nothing and the task still completes normally.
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
            // Giving the statement back in finally keeps it usable for the next delete even if
            // this one throws.
            this.dao.deleteStatement.release(_stmt);
        }
        return null;
    }
}
