/*
 * Sets the favorites date of an existing row in a transaction, backing updateFavoriteDate through
 * the DAO's shared statement.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$9 implements Callable<Void> {
    public final Date date;
    public final HistoryFavoritesDao_Impl dao;
    public final String uid;

    public HistoryFavoritesDao_Impl$9(HistoryFavoritesDao_Impl dao, Date date, String uid) {
        this.dao = dao;
        this.date = date;
        this.uid = uid;
    }

    @Override
    public Void call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.updateDateAddedStatement.acquire();
        // A null date stores NULL, which takes the row out of the favorites list, just as
        // clearFavorite does.
        Long _tmp = this.dao.__converters.dateToMillis(this.date);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, _tmp.longValue());
        }
        // The uid goes to position 2, after the date; with a null uid the WHERE clause matches no
        // row.
        if (this.uid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.uid);
        }
        RoomDatabase db = this.dao.__db;
        // setTransactionSuccessful runs only if the update returns normally; otherwise
        // endTransaction rolls it back and the exception reaches the Completable.
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the shared statement back even when
            // beginTransaction itself throws.
            this.dao.updateDateAddedStatement.release(_stmt);
        }
        return null;
    }
}
