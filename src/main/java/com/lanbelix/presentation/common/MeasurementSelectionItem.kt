/*
 * A selection item holding a length value. Its text comes from FormatUtils.formatLength, using the
 * given resources manager and measurement system, so the same number is shown in the chosen unit
 * system.
 */
package com.lanbelix.presentation.common

import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.misc.FormatUtils

class MeasurementSelectionItem(
	double: Double,
	private val resourcesManager: ResourcesManager,
	private val measurementSystem: MeasurementSystem,
) : SimpleSelectionItem<Double>(double) {
	override fun toString(): String {
		return FormatUtils.formatLength(value, resourcesManager, measurementSystem)
	}
}
