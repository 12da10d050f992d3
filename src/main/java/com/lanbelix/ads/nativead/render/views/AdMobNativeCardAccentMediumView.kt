/*
 * Declares a medium card variant that inherits AdMobNativeCardMediumView's layout and timer
 * behaviour, passing defStyle 0.
 */
package com.lanbelix.ads.nativead.render.views

import android.content.Context
import android.util.AttributeSet

class AdMobNativeCardAccentMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AdMobNativeCardMediumView(context, attrs, 0)
