package com.lanbelix.presentation.misc.pagination

import android.view.View
import com.lanbelix.DebouncedClickListener
import kotlin.jvm.internal.Ref

/**
 * Wraps this listener so that clicks within [intervalMillis] of the last accepted one are dropped.
 */
fun View.OnClickListener.debounce(intervalMillis: Int): View.OnClickListener =
    DebouncedClickListener(Ref.LongRef(), intervalMillis, this)
