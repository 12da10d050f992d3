/*
 * Pairs a Uri with a Bitmap. Equality needs both to be equal by their own equals methods, and
 * hashCode combines their two hashes.
 */
package com.lanbelix.domain.entity

import android.graphics.Bitmap
import android.net.Uri

class LocalImage(
    val uri: Uri,
    val bitmap: Bitmap
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalImage) return false
        if (uri != other.uri) return false
        return bitmap == other.bitmap
    }

    override fun hashCode() =
            31 * uri.hashCode() +
                    bitmap.hashCode()

    override fun toString(): String =
            "LocalImage(" +
                    "uri=$uri, " +
                    "bitmap=$bitmap" +
                    ")"
}
