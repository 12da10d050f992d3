// Stand-in for Cloud Firestore's EventListener: gets a snapshot, or the error that ended the listen.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
