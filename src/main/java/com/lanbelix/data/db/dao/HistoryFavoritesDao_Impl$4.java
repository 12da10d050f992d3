/*
 * Reusable update setting dateAddedToFavorites for one uid; updateFavoriteDate binds the millis at
 * position 1 and the uid at 2.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HistoryFavoritesDao_Impl$4 extends SharedSQLiteStatement {
    public HistoryFavoritesDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE history SET dateAddedToFavorites = ? WHERE uid = ?";
    }
}
