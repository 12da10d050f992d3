/*
 * A no-argument callback that writes the saved measurement system to the debug log.
 */
package com.lanbelix.presentation.settings

import com.lanbelix.domain.entity.MeasurementSystem

import timber.log.Timber

internal class SaveMeasurementSettingLogger(
	private val measurementSystem: MeasurementSystem,
) : () -> Unit {
	override fun invoke() {
		Timber.d("Measurement setting saved: $measurementSystem")
	}
}
