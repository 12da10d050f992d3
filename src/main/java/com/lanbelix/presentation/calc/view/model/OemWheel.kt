/*
 * A Wheel that stores the given SuspensionParams as is, rather than deriving them.
 */
package com.lanbelix.presentation.calc.view.model

import com.lanbelix.domain.SuspensionParams
import com.lanbelix.domain.WheelParams

class OemWheel(params: WheelParams, val suspensionParams: SuspensionParams) : Wheel(params)
