/*
 * Reusable delete of the row with a given uid; the removeById task binds the uid at position 1 and
 * runs it.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HistoryFavoritesDao_Impl$3 extends SharedSQLiteStatement {
    public HistoryFavoritesDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM history WHERE uid = ?";
    }
}
