/*
 * Firestore Consumer that hands each Cursor it receives to one of three SQLiteDocumentOverlayCache
 * static methods, chosen by kind. The stored cache, BackgroundQueue and map go with it. Every call
 * on one instance passes the same queue and map objects.
 */
package com.lanbelix;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCacheConsumer implements Consumer {
    public final int switching_field;
    public final BackgroundQueue queue;
    public final Map map;
    public final SQLiteDocumentOverlayCache cache;

    public OverlayCacheConsumer(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, int kind) {
        this.switching_field = kind;
        this.cache = cache;
        this.queue = queue;
        this.map = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Kinds other than 0 and 1 all route to d.
        switch (this.switching_field) {
            case 0:
                Cursor cursor = (Cursor) obj;
                BackgroundQueue backgroundQueue = this.queue;
                // Kinds 0 and 1 need the map to be a HashMap, or this cast throws
                // ClassCastException; the other kinds accept any Map.
                HashMap hashMap = (HashMap) this.map;
                SQLiteDocumentOverlayCache.b(this.cache, backgroundQueue, hashMap, cursor);
                return;
            case 1:
                Cursor cursor2 = (Cursor) obj;
                BackgroundQueue backgroundQueue2 = this.queue;
                HashMap hashMap2 = (HashMap) this.map;
                SQLiteDocumentOverlayCache.f(this.cache, backgroundQueue2, hashMap2, cursor2);
                return;
            default:
                Map map = this.map;
                Cursor cursor3 = (Cursor) obj;
                SQLiteDocumentOverlayCache.d(this.cache, this.queue, map, cursor3);
                return;
        }
    }
}
