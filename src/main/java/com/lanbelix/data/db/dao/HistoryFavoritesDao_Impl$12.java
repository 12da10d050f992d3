/*
 * Runs the uid lookup built by findById and maps at most one matching row to a
 * HistoryFavoriteDbEntity. findById wraps this task in Maybe.fromCallable, which completes empty
 * when the task returns null, so a uid with no row reaches the caller as an empty Maybe rather
 * than an error. Only the first row is read; if several rows share a uid, the rest are ignored.
 * The cursor is closed in every case and the bound query goes back to Room only when this object
 * is finalized.
 */
package com.lanbelix.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity;

import java.util.Date;
import java.util.concurrent.Callable;

class HistoryFavoritesDao_Impl$12 implements Callable<HistoryFavoriteDbEntity> {
    /**
     * Already holds the uid bound at position 1 when the task is built, so each call repeats the
     * same lookup.
     */
    public final RoomSQLiteQuery statement;
    public final HistoryFavoritesDao_Impl dao;

    public HistoryFavoritesDao_Impl$12(HistoryFavoritesDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public HistoryFavoriteDbEntity call() throws Exception {
        // The locals are declared outside the try; uid has none because it is read inline in the
        // constructor call below.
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
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Positions are found by column name, so the SELECT * column order can change without
            // breaking the mapping; a missing column throws.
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
            // moveToFirst is false on an empty result, which leads to the null return below.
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
                // An SQL NULL date stays a null Long before conversion, so it is not read as a
                // number.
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
                // uid is read inline with the same NULL check as the other text columns, and the
                // favorites date is converted in the argument list.
                _result = new HistoryFavoriteDbEntity(_tmpMakeSlug, _tmpMakeName, _tmpModelSlug, _tmpModelName, _tmpGenerationSlug, _tmpGenerationName, _tmpModificationSlug, _tmpModificationName, _tmpImage, _tmpDateSeen2, this.dao.__converters.millisToDate(_tmpDateAddedToFavorites), _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            } else {
                // No row has this uid; Maybe.fromCallable turns this null into an empty
                // completion.
                _result = null;
            }
            return _result;
        } finally {
            // Runs even if a lookup or read throws, so the cursor is never left open.
            _cursor.close();
        }
    }

    /**
     * Releasing here rather than in call keeps the query usable if the Maybe is subscribed more
     * than once, since each subscription runs call again.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
