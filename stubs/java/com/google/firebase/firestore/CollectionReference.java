// Stand-in for Cloud Firestore's CollectionReference: a query over every document of one collection.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public class CollectionReference extends Query {

    CollectionReference(List<Map<String, Object>> documents) {
        super(documents);
    }
}
