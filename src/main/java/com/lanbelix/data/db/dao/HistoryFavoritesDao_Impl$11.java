/*
 * Runs the query that observeAllHistory builds and turns every row of the result into a
 * HistoryFavoriteDbEntity, returning them in cursor order, so the newest dateSeen comes first.
 * Room's Flowable calls this task again whenever the history table changes, so the same bound
 * query is reused across runs and is released only when the task object is finalized. Each run
 * opens a fresh cursor and closes it before returning.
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

class HistoryFavoritesDao_Impl$11 implements Callable<List<HistoryFavoriteDbEntity>> {
    /**
     * Owned by this task; it must stay valid for every rerun, so it is not released in call.
     */
    public final RoomSQLiteQuery statement;
    public final HistoryFavoritesDao_Impl dao;

    public HistoryFavoritesDao_Impl$11(HistoryFavoritesDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<HistoryFavoriteDbEntity> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Column positions are looked up by name once per run, before the row loop; a missing
            // column throws here instead of giving wrong data, and the SELECT * column order does
            // not matter.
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
            // Sized from the row count so the list does not grow while filling; zero rows give an
            // empty list, not null.
            List<HistoryFavoriteDbEntity> _result = new ArrayList(_cursor.getCount());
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
                // Each column is checked for SQL NULL before reading, and a NULL becomes a Java
                // null in the entity.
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
                // Dates are stored as epoch millis; the isNull check keeps an unset date null
                // instead of letting getLong produce a number for it.
                if (_cursor.isNull(_cursorIndexOfDateSeen)) {
                    _tmpDateSeen = null;
                } else {
                    _tmpDateSeen = Long.valueOf(_cursor.getLong(_cursorIndexOfDateSeen));
                }
                // The converter turns the boxed millis, possibly null, into a Date for the entity.
                Date _tmpDateSeen2 = this.dao.__converters.millisToDate(_tmpDateSeen);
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
                // Constructor arguments follow the table's column order, ending with uid.
                _result.add(new HistoryFavoriteDbEntity(_tmpMakeSlug, _tmpMakeName, _tmpModelSlug, _tmpModelName, _tmpGenerationSlug, _tmpGenerationName, _tmpModificationSlug, _tmpModificationName, _tmpImage, _tmpDateSeen2, _tmpDateAddedToFavorites2, _tmpUid));
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a read throws.
            _cursor.close();
        }
    }

    /**
     * Returns the query to Room's pool when the task is collected, the point at which no rerun can
     * still need it.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
