/*
 * Firestore Consumer that receives a database Cursor and passes it to a static
 * SQLiteDocumentOverlayCache method. The cache, the batch id, user id and document path arrays,
 * the background queue and the map are all captured at construction. They are handed on as the
 * same references, so the method gets the creator's own HashMap object.
 */
package com.lanbelix;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCursorConsumer implements Consumer {
   public final SQLiteDocumentOverlayCache overlayCache;
   public final int[] batchIds;
   public final String[] userIds;
   public final String[] documentPaths;
   public final BackgroundQueue backgroundQueue;
   public final Map map;

   public OverlayCursorConsumer(SQLiteDocumentOverlayCache sQLiteDocumentOverlayCache, int[] batchIds, String[] userIds, String[] documentPaths, BackgroundQueue backgroundQueue, HashMap map) {
      this.overlayCache = sQLiteDocumentOverlayCache;
      this.batchIds = batchIds;
      this.userIds = userIds;
      this.documentPaths = documentPaths;
      this.backgroundQueue = backgroundQueue;
      this.map = map;
   }

   @Override
   public final void accept(Object object) {
      Cursor cursor = (Cursor)object;
      BackgroundQueue queue = this.backgroundQueue;
      // The cast back to HashMap is safe because the constructor accepts only a HashMap, even
      // though the field is declared as Map.
      HashMap results = (HashMap)this.map;
      SQLiteDocumentOverlayCache.e(this.overlayCache, this.batchIds, this.userIds, this.documentPaths, queue, results, cursor);
   }
}
