/*
 * Holds a top and a bottom integer point as plain data.
 */
package com.lanbelix.presentation.calc.view.drawer

import android.graphics.Point

data class Radius(
        val top: Point,
        val bottom: Point
)
