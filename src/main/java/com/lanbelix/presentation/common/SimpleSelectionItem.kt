/*
 * A serializable base selection item, whose shown text is toString, which defaults to the value's
 * own text.
 */
package com.lanbelix.presentation.common

import java.io.Serializable

open class SimpleSelectionItem<T>(val value: T) : Serializable {
	override fun toString(): String  = value.toString()
}
