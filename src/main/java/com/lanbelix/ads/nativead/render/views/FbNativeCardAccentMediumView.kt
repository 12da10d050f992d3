/*
 * Declares a native ad card view that only names the medium accent layout resource for its base
 * class.
 */
package com.lanbelix.ads.nativead.render.views

import android.content.Context
import android.util.AttributeSet
import com.lanbelix.BaseNativeCardView
import com.lanbelix.R

class FbNativeCardAccentMediumView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : BaseNativeCardView(context, attrs, defStyle) {

    override fun getLayoutId() = R.layout.ad_native_card_medium_accent_fb
}
