/*
 * Serves as a Firestore snapshot listener whose kind picks one of three behaviours. Kind 0 passes
 * the raw ViewSnapshot, caller and arg on to DocumentReference.c. Kind 1 treats caller as a
 * MaybeEmitter and turns a query result into WhatsNewData objects. Any other kind passes the
 * snapshot on to Query.c. For kind 1 the Maybe succeeds with the parsed list, fails when no
 * document can be used, or completes when the snapshot is null or has no documents.
 */
package com.lanbelix

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.core.ViewSnapshot
import com.lanbelix.data.firestore.entity.WhatsNewData

import io.reactivex.MaybeEmitter

class SwitchEventListener(
    val kind: Int,
    val caller: Any?,
    val arg: Any?
) : EventListener<Any?> {
    override fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        when (kind) {
            0 -> DocumentReference.c(caller as DocumentReference, arg as EventListener<DocumentSnapshot>, value as ViewSnapshot?, error)
            1 -> {
                val snapshot = value as QuerySnapshot?
                val emitter = caller as MaybeEmitter<Any?>
                // A disposed emitter receives no signal of any kind.
                if (!emitter.isDisposed) {
                    // A null snapshot, such as one delivered together with an error, or an empty
                    // one ends the Maybe with onComplete and does not pass the error on.
                    if (snapshot != null && !snapshot.isEmpty) {
                        // Documents that are missing or fail to parse are skipped
                        val list = snapshot.documents.mapNotNull { document ->
                            if (document.exists()) {
                                try {
                                    document.toObject(WhatsNewData::class.java)
                                } catch (e: RuntimeException) {
                                    null
                                }
                            } else {
                                null
                            }
                        }.takeIf { it.isNotEmpty() }
                        // list is null when every document was missing or failed to convert, for
                        // example three documents that all throw.
                        if (list != null) {
                            emitter.onSuccess(list)
                        } else {
                            // Firestore's own error is used when there is one. Otherwise a new
                            // IllegalStateException reports the failed parse.
                            emitter.onError(error ?: IllegalStateException("Wtf error parsing documents\u00ac"))
                        }
                    } else {
                        emitter.onComplete()
                    }
                }
            }
            else -> Query.c(caller as Query, arg as EventListener<QuerySnapshot>, value as ViewSnapshot?, error)
        }
    }
}
