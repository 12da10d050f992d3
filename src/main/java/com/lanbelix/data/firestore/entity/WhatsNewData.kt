/*
 * Record that Firestore's toObjects fills for each whatsNew document. Every property has a
 * default, which gives the class the no-argument constructor that mapping needs.
 */
package com.lanbelix.data.firestore.entity

import androidx.annotation.Keep

@Keep
data class WhatsNewData(
    val ver: Int = 0,
    val text: String = "",
    val image: String? = null,
    val width_scale: Float? = null,
    val translated: Map<String, String>? = null
)
