/*
 * Plain serializable holder of tire width and height, rim diameter and width, and offset.
 */
package com.lanbelix.presentation.calc.view.model

data class HFloatingRaw(
     val tireWidth: Double,
     val tireHeight: Double,
     val rimDiameter: Double,
     val rimWidth: Double,
     val offset: Double
) : IRawParams
