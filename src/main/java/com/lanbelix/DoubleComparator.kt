/*
 * Orders Double values, swapping operands for descending order when ascending is false; null or
 * non-Double elements throw.
 */
package com.lanbelix

import java.util.Comparator

class DoubleComparator(val ascending: Boolean) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return if (ascending) {
            (o1 as Double).compareTo(o2 as Double)
        } else {
            (o2 as Double).compareTo(o1 as Double)
        }
    }

}
