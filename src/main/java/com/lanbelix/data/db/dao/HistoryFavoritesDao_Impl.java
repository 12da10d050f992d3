/*
 * Implements HistoryFavoritesDao over the history table with Room and RxJava 2: queries return
 * Flowables or a Maybe, and writes return Completables, each backed by a small Callable task class
 * that holds this DAO. Every task reaches back through the public fields here for the database,
 * the insertion adapter, the four shared write statements and the date converter. Read queries are
 * built and bound when the method is called, but no SQL runs until the returned stream or
 * Completable is subscribed.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.lanbelix.data.db.AppDataBase;
import com.lanbelix.data.db.converters.Converters;
import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.Date;
import java.util.List;

public final class HistoryFavoritesDao_Impl implements HistoryFavoritesDao {
    /**
     * Every task opens its transaction or cursor on this database.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<HistoryFavoriteDbEntity> __insertionAdapterOfHistoryFavoriteDbEntity;

    public final SharedSQLiteStatement updateDateSeenStatement;

    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement updateDateAddedStatement;

    public final SharedSQLiteStatement clearFavoriteStatement;

    /**
     * Shared converter between Date and epoch millis, used by both the binding and the reading
     * tasks.
     */
    public final Converters __converters = Converters.INSTANCE;

    /**
     * Builds the adapter and each shared statement once per DAO; each write task acquires and
     * releases one of them per run.
     */
    public HistoryFavoritesDao_Impl(AppDataBase database) {
        this.__db = database;
        this.__insertionAdapterOfHistoryFavoriteDbEntity = new HistoryFavoritesDao_Impl$1(this, database);

        this.updateDateSeenStatement = new HistoryFavoritesDao_Impl$2(database);

        this.deleteStatement = new HistoryFavoritesDao_Impl$3(database);

        this.updateDateAddedStatement = new HistoryFavoritesDao_Impl$4(database);

        this.clearFavoriteStatement = new HistoryFavoritesDao_Impl$5(database);

    }

    @Override
    public Flowable<List<HistoryFavoriteDbEntity>> observeAllHistory() {
        // All rows, seen or favorited, most recently seen first; rows with a NULL dateSeen sort
        // last, because SQLite orders NULL below every value.
        final String _sql = "SELECT * FROM history ORDER BY dateSeen DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The history table name tells Room which changes rerun the query; false means the query
        // runs outside a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"history"}, new HistoryFavoritesDao_Impl$11(this, _statement));
    }

    @Override
    public Flowable<List<HistoryFavoriteDbEntity>> observeAll() {
        final String _sql = "SELECT * FROM history WHERE dateAddedToFavorites IS NOT NULL ORDER BY dateAddedToFavorites DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{"history"}, new HistoryFavoritesDao_Impl$14(this, _statement));
    }

    @Override
    public Flowable<HistoryFavoriteDbEntity> observeById(String uid) {
        final String _sql = "SELECT * FROM history WHERE uid = ?";
        // Acquired with one argument slot for the uid, which is bound now, at call time, not at
        // subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        return RxRoom.createFlowable(__db, false, new String[]{"history"}, new HistoryFavoritesDao_Impl$13(this, _statement));
    }

    @Override
    public Maybe<HistoryFavoriteDbEntity> findById(String uid) {
        final String _sql = "SELECT * FROM history WHERE uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        // Maybe.fromCallable runs the lookup once per subscription and does not rerun it on table
        // changes, unlike observeById.
        return Maybe.fromCallable(new HistoryFavoritesDao_Impl$12(this, _statement));
    }

    @Override
    public CompletableFromCallable insert(final HistoryFavoriteDbEntity item) {
        // Nothing is written until the Completable is subscribed, and each subscription runs the
        // insert again.
        return new CompletableFromCallable(new HistoryFavoritesDao_Impl$6(this, item));
    }

    @Override
    public CompletableFromCallable updateTimestamp(final String uid, final Date date) {
        return new CompletableFromCallable(new HistoryFavoritesDao_Impl$7(this, date, uid));
    }

    @Override
    public CompletableFromCallable removeById(final String uid) {
        return new CompletableFromCallable(new HistoryFavoritesDao_Impl$8(this, uid));
    }

    @Override
    public CompletableFromCallable updateFavoriteDate(final String uid, final Date date) {
        // Only updates an existing row's favorite date and never inserts; an unknown uid changes
        // nothing.
        return new CompletableFromCallable(new HistoryFavoritesDao_Impl$9(this, date, uid));
    }

    @Override
    public CompletableFromCallable clearFavorite(final String uid) {
        // The row is kept and only its favorite mark is cleared.
        return new CompletableFromCallable(new HistoryFavoritesDao_Impl$10(this, uid));
    }
}
