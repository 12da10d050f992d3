/*
 * Reusable update that empties dateAddedToFavorites for one uid, so observeAll stops listing that
 * row; clearFavorite binds only the uid.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HistoryFavoritesDao_Impl$5 extends SharedSQLiteStatement {
    public HistoryFavoritesDao_Impl$5(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE history SET dateAddedToFavorites = NULL WHERE uid = ?";
    }
}
