/*
 * Holds a private, initially empty SparseIntArray and exposes no members.
 */
package com.lanbelix.presentation.misc

import android.util.SparseIntArray

object ThemeUtils {
    private val themedBackgroundColors = SparseIntArray()
}
