/*
 * Serializable what's-new entries: Major adds an image URL and optional width percent to the text,
 * Minor has text only.
 */
package com.lanbelix.domain.entity

import java.io.Serializable

sealed class WhatsNew(open val localizedText: String) : Serializable {

    data class Major(
        override val localizedText: String,
        val imageUrl: String,
        val imageWidthPercent: Float?,
    ) : WhatsNew(localizedText)


    data class Minor(
        override val localizedText: String,
    ) : WhatsNew(localizedText)
}
