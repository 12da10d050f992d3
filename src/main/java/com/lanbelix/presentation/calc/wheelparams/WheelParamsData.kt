/*
 * Serializable holder carrying one flag, isOem, and nothing else.
 */
package com.lanbelix.presentation.calc.wheelparams

import java.io.Serializable

data class WheelParamsData(val isOem: Boolean) : Serializable
