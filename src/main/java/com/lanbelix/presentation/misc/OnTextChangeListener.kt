/*
 * Leaves onTextChanged as the only callback a subclass implements.
 */
package com.lanbelix.presentation.misc

import android.text.Editable
import android.text.TextWatcher

/**
 * The other two TextWatcher callbacks are final no-ops.
 */
abstract class OnTextChangeListener : TextWatcher {
    final override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}
    final override fun afterTextChanged(editable: Editable) {}
}
