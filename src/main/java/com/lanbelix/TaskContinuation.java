/*
 * Task Continuation bound to a DocumentReference; then passes the finished Task to a static helper
 * chosen by mode and returns whatever that helper returns.
 */
package com.lanbelix;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

public final class TaskContinuation implements Continuation {
   // Selects which continuation is applied.
   public final int mode;
   public final DocumentReference documentReference;

   public TaskContinuation(DocumentReference documentReference, int mode) {
      this.mode = mode;
      this.documentReference = documentReference;
   }

   @Override
   public final Object then(Task task) {
      // Mode 0 uses CollectionReference.d; any other value uses DocumentReference.b, both with the
      // same reference and Task.
      switch(this.mode) {
      case 0:
         return CollectionReference.d(this.documentReference, task);
      default:
         return DocumentReference.b(this.documentReference, task);
      }
   }
}
