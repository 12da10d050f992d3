/*
 * Holds the wheel parameters of the original and replacement wheels, together with the suspension
 * parameters.
 */
package com.lanbelix.presentation.calc.entity

import com.lanbelix.domain.SuspensionParams
import com.lanbelix.domain.WheelParams

data class WheelSuspensionParams(
    val oemParams: WheelParams,
    val replacementParams: WheelParams,
    val suspensionParams: SuspensionParams
)
