/*
 * Stateless adapter that acts as both a Guava Function and a Tasks Continuation.
 */
package com.lanbelix;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;
import com.google.firebase.firestore.util.Util;

import java.util.Map;

public final class MapKeyIteratorContinuation implements Function, Continuation {
    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // The input must be a Map; the returned iterator walks its key set.
        return ((Map) obj).keySet().iterator();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Hands the completed task to Util.e and returns its result.
        return Util.e(task);
    }
}
