/*
 * Sets dateSeen on the row with the given uid inside a transaction, using the DAO's shared update
 * statement; it is the work behind updateTimestamp.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$7 implements Callable<Void> {
    public final Date date;
    public final HistoryFavoritesDao_Impl dao;
    public final String uid;

    public HistoryFavoritesDao_Impl$7(HistoryFavoritesDao_Impl dao, Date date, String uid) {
        this.dao = dao;
        this.date = date;
        this.uid = uid;
    }

    @Override
    public Void call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.updateDateSeenStatement.acquire();
        // Position 1 is the date and position 2 the uid, matching SET dateSeen = ? WHERE uid = ?;
        // swapping them would compare uid with a number.
        Long _tmp = this.dao.__converters.dateToMillis(this.date);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, _tmp.longValue());
        }
        // A null uid binds NULL and uid = NULL matches nothing, so the update touches no row.
        if (this.uid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.uid);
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
            // Released after the transaction ends, even on failure, so the shared statement can be
            // acquired again.
            this.dao.updateDateSeenStatement.release(_stmt);
        }
        return null;
    }
}
