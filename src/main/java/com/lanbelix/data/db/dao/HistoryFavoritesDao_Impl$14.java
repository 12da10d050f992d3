/*
 * Backs observeAll: each run reads the rows that have a favorites date, newest favorite first, and
 * returns them as a list of HistoryFavoriteDbEntity in that order. Room reruns it after every
 * change to the history table, so a clearFavorite or updateFavoriteDate call makes the list
 * shrink, grow or reorder on the next emission. A run with no favorites returns an empty list,
 * which is still emitted. The bound query lives as long as this task and goes back to Room's pool
 * in finalize.
 */
package com.lanbelix.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$14 implements Callable<List<HistoryFavoriteDbEntity>> {
    /**
     * Has no arguments bound; the filter and order are fixed in the SQL text.
     */
    public final RoomSQLiteQuery statement;
    public final HistoryFavoritesDao_Impl dao;

    public HistoryFavoritesDao_Impl$14(HistoryFavoritesDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<HistoryFavoriteDbEntity> call() throws Exception {
        // A fresh cursor per run, so each emission reflects the table as it is at that moment.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Name lookups happen once per run rather than per row; a renamed column throws here
            // before the list is built.
            int _cursorIndexOfMakeSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "makeSlug");
            int _cursorIndexOfMakeName = CursorUtil.getColumnIndexOrThrow(_cursor, "makeName");
            int _cursorIndexOfModelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "modelSlug");
            int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
            int _cursorIndexOfGenerationSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "generationSlug");
            int _cursorIndexOfGenerationName = CursorUtil.getColumnIndexOrThrow(_cursor, "generationName");
            int _cursorIndexOfModificationSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationSlug");
            int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationName");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfDateSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSeen");
            int _cursorIndexOfDateAddedToFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAddedToFavorites");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // Capacity comes from the row count: three favorites give a list sized for three, zero
            // give an empty list.
            List<HistoryFavoriteDbEntity> _result = new ArrayList(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited once and the loop
            // ends after the last.
            while (_cursor.moveToNext()) {
                String _tmpMakeSlug;
                String _tmpMakeName;
                String _tmpModelSlug;
                String _tmpModelName;
                String _tmpGenerationSlug;
                String _tmpGenerationName;
                String _tmpModificationSlug;
                String _tmpModificationName;
                String _tmpImage;
                Long _tmpDateSeen;
                Long _tmpDateAddedToFavorites;
                String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfMakeSlug)) {
                    _tmpMakeSlug = null;
                } else {
                    _tmpMakeSlug = _cursor.getString(_cursorIndexOfMakeSlug);
                }
                if (_cursor.isNull(_cursorIndexOfMakeName)) {
                    _tmpMakeName = null;
                } else {
                    _tmpMakeName = _cursor.getString(_cursorIndexOfMakeName);
                }
                if (_cursor.isNull(_cursorIndexOfModelSlug)) {
                    _tmpModelSlug = null;
                } else {
                    _tmpModelSlug = _cursor.getString(_cursorIndexOfModelSlug);
                }
                if (_cursor.isNull(_cursorIndexOfModelName)) {
                    _tmpModelName = null;
                } else {
                    _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
                }
                if (_cursor.isNull(_cursorIndexOfGenerationSlug)) {
                    _tmpGenerationSlug = null;
                } else {
                    _tmpGenerationSlug = _cursor.getString(_cursorIndexOfGenerationSlug);
                }
                if (_cursor.isNull(_cursorIndexOfGenerationName)) {
                    _tmpGenerationName = null;
                } else {
                    _tmpGenerationName = _cursor.getString(_cursorIndexOfGenerationName);
                }
                if (_cursor.isNull(_cursorIndexOfModificationSlug)) {
                    _tmpModificationSlug = null;
                } else {
                    _tmpModificationSlug = _cursor.getString(_cursorIndexOfModificationSlug);
                }
                if (_cursor.isNull(_cursorIndexOfModificationName)) {
                    _tmpModificationName = null;
                } else {
                    _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
                }
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                // Rows in this list can still have a null dateSeen; only the favorites date is
                // filtered on in SQL.
                if (_cursor.isNull(_cursorIndexOfDateSeen)) {
                    _tmpDateSeen = null;
                } else {
                    _tmpDateSeen = Long.valueOf(_cursor.getLong(_cursorIndexOfDateSeen));
                }
                Date _tmpDateSeen2 = this.dao.__converters.millisToDate(_tmpDateSeen);
                // The WHERE clause already excludes NULL in this column, so for rows of this query
                // the else branch is the one taken.
                if (_cursor.isNull(_cursorIndexOfDateAddedToFavorites)) {
                    _tmpDateAddedToFavorites = null;
                } else {
                    _tmpDateAddedToFavorites = Long.valueOf(_cursor.getLong(_cursorIndexOfDateAddedToFavorites));
                }
                Date _tmpDateAddedToFavorites2 = this.dao.__converters.millisToDate(_tmpDateAddedToFavorites);
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                // Entities are appended in cursor order, which keeps the descending favorites-date
                // order from the SQL.
                _result.add(new HistoryFavoriteDbEntity(_tmpMakeSlug, _tmpMakeName, _tmpModelSlug, _tmpModelName, _tmpGenerationSlug, _tmpGenerationName, _tmpModificationSlug, _tmpModificationName, _tmpImage, _tmpDateSeen2, _tmpDateAddedToFavorites2, _tmpUid));
            }
            return _result;
        } finally {
            // The cursor is closed whether the mapping finishes or throws.
            _cursor.close();
        }
    }

    /**
     * Releasing the query only when the task is collected keeps it valid for every rerun of the
     * Flowable.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
