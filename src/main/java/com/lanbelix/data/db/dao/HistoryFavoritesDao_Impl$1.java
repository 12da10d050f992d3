/*
 * Binds one HistoryFavoriteDbEntity to a twelve-parameter insert into the history table, and
 * serves as the DAO's insertion adapter, which the insert task calls inside a transaction.
 * Nullable text fields become NULL or a string, and both dates go through the DAO's shared
 * converter to epoch millis before binding.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.AppDataBase;
import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity;

class HistoryFavoritesDao_Impl$1 extends EntityInsertionAdapter<HistoryFavoriteDbEntity> {
    /**
     * Kept only to reach the DAO's converter when binding the two date columns.
     */
    public final HistoryFavoritesDao_Impl dao;

    public HistoryFavoritesDao_Impl$1(HistoryFavoritesDao_Impl dao, AppDataBase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip, without raising an error, a row that would break a
        // uniqueness or other constraint, so the insert task still completes when nothing is
        // written.
        return "INSERT OR IGNORE INTO `history` (`makeSlug`,`makeName`,`modelSlug`,`modelName`,`generationSlug`,`generationName`,`modificationSlug`,`modificationName`,`image`,`dateSeen`,`dateAddedToFavorites`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter indices are 1-based and follow the column list: makeSlug is 1, image is 9, the
     * dates are 10 and 11 and uid is 12, so a column added or moved must change both lists
     * together.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, HistoryFavoriteDbEntity value) {
        if (value.makeSlug == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.makeSlug);
        }
        if (value.makeName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.makeName);
        }
        if (value.modelSlug == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.modelSlug);
        }
        if (value.modelName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.modelName);
        }
        if (value.generationSlug == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.generationSlug);
        }
        if (value.generationName == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.generationName);
        }
        if (value.modificationSlug == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.modificationSlug);
        }
        if (value.modificationName == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.modificationName);
        }
        if (value.image == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.image);
        }
        // A null result from the converter is bound as NULL, which leaves the date column empty.
        Long _tmp = this.dao.__converters.dateToMillis(value.dateSeen);
        if (_tmp == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, _tmp.longValue());
        }
        Long _tmp2 = this.dao.__converters.dateToMillis(value.dateAddedToFavorites);
        if (_tmp2 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, _tmp2.longValue());
        }
        if (value.uid == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.uid);
        }
    }
}
