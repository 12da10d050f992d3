package com.lanbelix

import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.core.View

// Kind 0 wraps a two-argument comparison function, any other kind sorts changes of a firestore View.
class DocumentViewChangeComparator(val target: Any, val kind: Int) : Comparator<Any> {
    /**
     * Kind 0 expects the function to return a Number, truncated to an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any, o2: Any): Int = when (kind) {
        0 -> ((target as Function2<Any, Any, *>)(o1, o2) as Number).toInt()
        else -> View.a(target as View, o1 as DocumentViewChange, o2 as DocumentViewChange)
    }
}
