/*
 * Thin wrapper over androidx PathParser: each call parses the string anew and returns a new Path.
 */
package com.lanbelix.presentation.calc.view.drawer.utils

import android.graphics.Path
import androidx.core.graphics.PathParser

/**
 * Turns SVG path data ("m 10 20 h 5 a ...") into a Path the drawing parts stroke and fill.
 */
object SvgHelper {

    fun svgToPath(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
