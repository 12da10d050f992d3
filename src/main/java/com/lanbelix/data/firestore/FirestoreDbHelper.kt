/*
 * Loads "whatsNew" entries from Firestore whose ver is above a given number, ordered by ver, and
 * turns each into a localized domain entry. getWhatsNewInternal wraps a snapshot listener in an Rx
 * Maybe and emits only the first snapshot, mapped to WhatsNewData. getWhatsNew then flattens that
 * list, picks text for the device's primary locale, and rebuilds the list. The listener
 * registration lives in a local shared by the create block and doFinally, so it is removed when
 * the Maybe ends or is disposed.
 */
package com.lanbelix.data.firestore

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.lanbelix.data.firestore.entity.WhatsNewData
import com.lanbelix.domain.entity.WhatsNew
import com.lanbelix.misc.languageTag
import io.reactivex.Maybe
import java.util.Locale
import javax.inject.Singleton

@Singleton
class FirestoreDbHelper
{

    fun getWhatsNew(from: Int): Maybe<List<WhatsNew>> = getWhatsNewInternal(from)
        .flattenAsObservable { it }
        .map<WhatsNew> { data ->
            val lang = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0) ?: Locale.getDefault()
            // Chinese keeps the full tag, other languages only their two-letter code
            val language = if (lang.language == "zh") lang.languageTag() else lang.languageTag().substring(0, 2)
            // If there is no translation map or no key for the language, the default text is used;
            // for example, a "de" device with only an "fr" entry gets data.text.
            val text = data.translated?.get(language) ?: data.text
            // Whether an image is set alone decides Minor versus Major.
            if (data.image == null) WhatsNew.Minor(text) else WhatsNew.Major(text, data.image, data.width_scale)
        }
        .toList()
        .toMaybe()

    private fun getWhatsNewInternal(from: Int): Maybe<List<WhatsNewData>> {
        var listener: ListenerRegistration? = null
        return Maybe.fromCallable { FirebaseFirestore.getInstance() }
            .flatMap { lis ->
                Maybe.create<List<WhatsNewData>> { emitter ->
                    listener = lis.collection("whatsNew")
                        .whereGreaterThan("ver", from)
                        .orderBy("ver")
                        .addSnapshotListener { snapshot, error ->
                            when {
                                // A Maybe ends on its first event, so later snapshot callbacks are
                                // ignored by the emitter.
                                error != null -> emitter.onError(error)
                                snapshot != null -> emitter.onSuccess(snapshot.toObjects(WhatsNewData::class.java))
                                else -> emitter.onComplete()
                            }
                        }
                }
            }
            // the snapshot listener is removed once the stream ends
            .doFinally {
                listener?.remove()
                listener = null
            }
    }

    companion object
}
