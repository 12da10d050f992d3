/*
 * Per-row cursor consumer for overlay migration. It passes each row, together with a stored
 * holder, to a static method on SQLiteOverlayMigrationManager.
 */
package com.lanbelix;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashSet;

public final class OverlayMigrationConsumer implements Consumer {
    public final int type;
    public final Object target;

    public OverlayMigrationConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 needs a Boolean[] target and calls c; any other type needs a HashSet target and
        // calls b. A target of the wrong kind throws ClassCastException on the first row.
        switch (this.type) {
            case 0:
                SQLiteOverlayMigrationManager.c((Boolean[]) this.target, (Cursor) obj);
                return;
            default:
                HashSet hashSet = (HashSet) this.target;
                Cursor cursor = (Cursor) obj;
                SQLiteOverlayMigrationManager.b(hashSet, cursor);
                return;
        }
    }
}
