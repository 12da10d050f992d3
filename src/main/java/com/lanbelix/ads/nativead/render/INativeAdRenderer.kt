/*
 * Text and button slots shared by native ad renderers, each of which may be null.
 */
package com.lanbelix.ads.nativead.render

import android.widget.Button
import android.widget.TextView

interface INativeAdRenderer {
    val headlineView: TextView?
    val bodyView: TextView?
    val callToActionView: Button?
}
