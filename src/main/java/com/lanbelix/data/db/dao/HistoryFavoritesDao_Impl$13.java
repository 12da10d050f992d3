/*
 * Backs observeById: each run maps the first row whose uid matches the bound argument into a
 * HistoryFavoriteDbEntity, or returns null when none does. Room's RxRoom.createFlowable runs the
 * task on subscription and again after every change to the history table, wrapping each run in a
 * Maybe, so a null result emits nothing and the stream stays open until a row appears. Because of
 * those reruns, the bound query is released only in finalize, and every run opens and closes its
 * own cursor.
 */
package com.lanbelix.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity;

import java.util.Date;
import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$13 implements Callable<HistoryFavoriteDbEntity> {
    /**
     * Bound with the uid when observeById is called; the value does not change between reruns.
     */
    public final RoomSQLiteQuery statement;
    public final HistoryFavoritesDao_Impl dao;

    public HistoryFavoritesDao_Impl$13(HistoryFavoritesDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public HistoryFavoriteDbEntity call() throws Exception {
        HistoryFavoriteDbEntity _result;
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
        // Each rerun starts a new cursor over the current table contents, so edits, clears and
        // deletes made since the last run are seen.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Looking up positions by name keeps the mapping correct if the table's columns are
            // reordered; an unknown column throws before any row is read.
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
            // Only the first row counts; a uid held by more rows yields just one entity per run.
            if (_cursor.moveToFirst()) {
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
                // A NULL dateSeen is kept as null rather than passed to getLong, so the converter
                // gets null and not a number.
                if (_cursor.isNull(_cursorIndexOfDateSeen)) {
                    _tmpDateSeen = null;
                } else {
                    _tmpDateSeen = Long.valueOf(_cursor.getLong(_cursorIndexOfDateSeen));
                }
                Date _tmpDateSeen2 = this.dao.__converters.millisToDate(_tmpDateSeen);
                if (_cursor.isNull(_cursorIndexOfDateAddedToFavorites)) {
                    _tmpDateAddedToFavorites = null;
                } else {
                    _tmpDateAddedToFavorites = Long.valueOf(_cursor.getLong(_cursorIndexOfDateAddedToFavorites));
                }
                // The favorites date and uid are converted and read inside the constructor call,
                // with the same NULL handling as the locals above.
                _result = new HistoryFavoriteDbEntity(_tmpMakeSlug, _tmpMakeName, _tmpModelSlug, _tmpModelName, _tmpGenerationSlug, _tmpGenerationName, _tmpModificationSlug, _tmpModificationName, _tmpImage, _tmpDateSeen2, this.dao.__converters.millisToDate(_tmpDateAddedToFavorites), _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            } else {
                // After removeById deletes the row, a rerun lands here and the stream emits
                // nothing for it.
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally keeps reruns from leaking cursors when a read fails.
            _cursor.close();
        }
    }

    /**
     * Called when the task is garbage collected; only then does the query go back to Room's pool,
     * since any later table change still reruns it.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
