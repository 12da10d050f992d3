/*
 * Orders two documents by the natural ordering of their keys; no other document field plays a
 * part.
 */
package com.lanbelix;

import com.google.firebase.firestore.model.Document;

public abstract class DocumentKeyComparator {
    public static int compareByKey(Document left, Document right) {
        return left.getKey().compareTo(right.getKey());
    }
}
