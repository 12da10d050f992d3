/*
 * Starts a Firestore snapshot listener on the localizable collection when the Maybe is subscribed.
 * Snapshots go to a kind-1 SwitchEventListener that holds the emitter and dbHelper.
 */
package com.lanbelix

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.lanbelix.data.firestore.FirestoreDbHelper
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlin.jvm.internal.Ref

class LocalizableSnapshotSubscriber(
    val listenerHolder: Ref.ObjectRef<ListenerRegistration?>,
    val firestore: FirebaseFirestore,
    val minVersion: Int,
    val dbHelper: FirestoreDbHelper
) : MaybeOnSubscribe<Any> {
    val maxVersion = 85
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        firestore.collection("localizable")
            .whereGreaterThan("ver", minVersion).whereLessThanOrEqualTo("ver", maxVersion)
            .addSnapshotListener(
                SwitchEventListener(
                    1, emitter, dbHelper
                )
            ).also {
                // Storing the registration in the shared holder is how code outside this class
                // reaches the live listener.
                listenerHolder.element = it
            }
    }

}
