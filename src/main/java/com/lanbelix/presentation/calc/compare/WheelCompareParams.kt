/*
 * Holds the inputs for a wheel comparison: the original and replacement dimensions, the original
 * suspension parameters and the measurement system.
 */
package com.lanbelix.presentation.calc.compare

import com.lanbelix.domain.SuspensionParams
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.calc.view.model.Dimensions

data class WheelCompareParams(
    val oemDim: Dimensions,
    val replacementDim: Dimensions,
    val oemSuspensionParams: SuspensionParams,
    val measurementSystem: MeasurementSystem
)
