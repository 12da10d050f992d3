/*
 * Adapts text-change callbacks into a String lambda, and a null sequence arrives as an empty
 * string.
 */
package com.lanbelix.misc

import com.lanbelix.presentation.misc.OnTextChangeListener

open class SimpleTextChangedListener(private val f: (String) -> Unit) : OnTextChangeListener() {
	@Override
	final override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		f((s ?: "").toString())
	}
}
