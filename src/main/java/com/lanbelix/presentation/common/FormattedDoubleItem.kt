/*
 * A selection item holding a number, shown through FormatUtils.formatDecimal instead of Double's
 * default text.
 */
package com.lanbelix.presentation.common

import com.lanbelix.presentation.misc.FormatUtils

class FormattedDoubleItem(double: Double) : SimpleSelectionItem<Double>(double) {
	override fun toString(): String {
		return FormatUtils.formatDecimal(value)
	}
}
