/*
 * Builds styled text piece by piece; each append covers only its own text with the given spans,
 * and build returns the same live builder.
 */
package com.lanbelix.presentation.misc

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Appends text pieces, each with its own spans, into one SpannableStringBuilder.
 */
class SimpleSpanBuilder {

    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence, vararg spans: Any): SimpleSpanBuilder {
        val start = builder.length
        builder.append(text)
        // For "ab" then "cd", the second spans cover 2 to 4; EXCLUSIVE_EXCLUSIVE keeps later
        // appends outside them.
        spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun build(): SpannableStringBuilder = builder
}
