/*
 * Pairs an enum value with a caller-supplied label that serves as its text.
 */
package com.lanbelix.presentation.common

class CustomLabelSelectionItem<T : Enum<T>>(
	item: T,
	private val label: String,
) : SimpleSelectionItem<T>(item) {
	override fun toString(): String = label
}
