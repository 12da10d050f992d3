// Stand-in for Cloud Firestore's FirebaseFirestore (not served by Maven Central): the documents live in a
// small data file, stubs/data/firestore.json ({collection: {documentId: {field: value}}}), read once;
// -Dfirestore.data=path names another file. Only the members the app calls.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Map<String, Object>>> collections;

    private FirebaseFirestore(Map<String, Map<String, Map<String, Object>>> collections) {
        this.collections = collections;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(read(Path.of(System.getProperty("firestore.data", "stubs/data/firestore.json"))));
        }
        return instance;
    }

    private static Map<String, Map<String, Map<String, Object>>> read(Path file) {
        if (!Files.isRegularFile(file)) return Collections.emptyMap();
        try {
            Map<String, Map<String, Map<String, Object>>> data = new Gson().fromJson(Files.readString(file),
                    new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() {}.getType());
            return data == null ? Collections.emptyMap() : data;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public CollectionReference collection(String collectionPath) {
        List<Map<String, Object>> documents = new ArrayList<>();
        // The whole path is looked up as one top-level key, so a document path is not refused,
        // unlike Firestore, which throws IllegalArgumentException for a path with an even segment
        // count.
        Map<String, Map<String, Object>> stored = collections.get(collectionPath);
        if (stored != null) documents.addAll(stored.values());
        return new CollectionReference(documents);
    }
}
