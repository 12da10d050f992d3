// Stand-in for Cloud Firestore's ListenerRegistration: removing it stops further snapshots.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
