// Stand-in for Cloud Firestore's QuerySnapshot: the documents a query matched, in its order.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {

    private static final Gson GSON = new Gson();

    private final List<Map<String, Object>> documents;

    QuerySnapshot(List<Map<String, Object>> documents) {
        this.documents = documents;
    }

    /** Each document's fields set on an object of the class by field name. */
    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (Map<String, Object> document : documents) {
            // Gson writes fields directly and ignores setters and @PropertyName, which Firestore's
            // mapper honours.
            objects.add(GSON.fromJson(GSON.toJsonTree(document), clazz));
        }
        return objects;
    }
}
