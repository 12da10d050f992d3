/*
 * Event listener that forwards each Firestore event to a static handler, together with two task
 * completion sources and a source setting captured at construction. Mode 0 routes a document
 * snapshot to DocumentReference.a; any other mode routes a query snapshot to Query.b.
 */
package com.lanbelix;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

public final class FirestoreEventListener implements EventListener {
    public final int mode;
    public final TaskCompletionSource taskSource;
    public final TaskCompletionSource otherTaskSource;
    public final Source source;

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // The snapshot is cast to the type the mode expects, so a query snapshot arriving in mode
        // 0 throws ClassCastException; a null object passes the cast and is forwarded as null
        // along with the exception argument.
        switch (this.mode) {
            case 0:
                DocumentReference.a(this.taskSource, this.otherTaskSource, this.source, (DocumentSnapshot) obj, firebaseFirestoreException);
                return;
            default:
                Query.b(this.taskSource, this.otherTaskSource, this.source, (QuerySnapshot) obj, firebaseFirestoreException);
                return;
        }
    }

    public FirestoreEventListener(TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, Source source, int i) {
        this.mode = i;
        this.taskSource = taskCompletionSource;
        this.otherTaskSource = taskCompletionSource2;
        this.source = source;
    }
}
