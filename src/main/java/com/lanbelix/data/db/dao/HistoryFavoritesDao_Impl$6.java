/*
 * Inserts one entity through the DAO's insertion adapter inside a transaction when the insert
 * Completable is subscribed.
 */
package com.lanbelix.data.db.dao;

import androidx.room.RoomDatabase;

import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity;

import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$6 implements Callable<Void> {
    public final HistoryFavoriteDbEntity item;
    public final HistoryFavoritesDao_Impl dao;

    public HistoryFavoritesDao_Impl$6(HistoryFavoritesDao_Impl dao, HistoryFavoriteDbEntity item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Void call() throws Exception {
        RoomDatabase db = this.dao.__db;
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back, so the Completable fails with nothing written.
        db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfHistoryFavoriteDbEntity.insert(this.item);
            db.setTransactionSuccessful();
            return null;
        } finally {
            db.endTransaction();
        }
    }
}
