/*
 * A serializable bundle of selection items, a result code and an optional selected value.
 */
package com.lanbelix.presentation.common

import java.io.Serializable

open class SimpleSelectionData<T : SimpleSelectionItem<*>>(val items: List<T>, val resultCode: String, val selectedValue: Int?) : Serializable
