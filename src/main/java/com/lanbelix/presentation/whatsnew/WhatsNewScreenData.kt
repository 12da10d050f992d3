/*
 * Serializable screen argument carrying the what's-new items.
 */
package com.lanbelix.presentation.whatsnew

import com.lanbelix.domain.entity.WhatsNew
import java.io.Serializable

data class WhatsNewScreenData(val items: List<WhatsNew>) : Serializable
