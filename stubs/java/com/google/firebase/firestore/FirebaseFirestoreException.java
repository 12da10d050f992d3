// Stand-in for Cloud Firestore's FirebaseFirestoreException: the error a snapshot listener may get.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * No error code here, unlike Firestore's getCode().
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
