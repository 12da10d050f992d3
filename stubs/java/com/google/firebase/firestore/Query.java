// Stand-in for Cloud Firestore's Query: filters and orders the collection's documents in memory; a
// snapshot listener gets one snapshot on the main thread, as the real one delivers its first.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Query {

    private final List<Map<String, Object>> documents;

    Query(List<Map<String, Object>> documents) {
        this.documents = documents;
    }

    /** Documents whose field is greater than value; documents without the field, or of another type, drop out. */
    public Query whereGreaterThan(String field, Object value) {
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> document : documents) {
            Object own = document.get(field);
            if (comparable(own, value) && compare(own, value) > 0) kept.add(document);
        }
        return new Query(kept);
    }

    /** Ascending by field; documents without the field drop out. */
    public Query orderBy(String field) {
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> document : documents) {
            // A field stored as null also drops out here, while Firestore's orderBy keeps such
            // documents and sorts null first.
            if (document.get(field) != null) kept.add(document);
        }
        kept.sort(Comparator.comparing(document -> document.get(field), Query::compare));
        return new Query(kept);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        AtomicBoolean removed = new AtomicBoolean(false);
        QuerySnapshot snapshot = new QuerySnapshot(new ArrayList<>(documents));
        new Handler(Looper.getMainLooper()).post(() -> {
            // The error is always null here, where a real listener may get a
            // FirebaseFirestoreException.
            if (!removed.get()) listener.onEvent(snapshot, null);
        });
        return () -> removed.set(true);
    }

    private static boolean comparable(Object a, Object b) {
        return a instanceof Number && b instanceof Number || a instanceof String && b instanceof String;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (comparable(a, b)) return ((String) a).compareTo((String) b);
        // Values of different types order by type name, as Firestore orders by type first.
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
