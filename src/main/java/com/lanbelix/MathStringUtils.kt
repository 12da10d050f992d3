/*
 * Small string joins and one line equation; Kotlin's plus on a nullable String writes a null piece
 * as the text "null".
 */
package com.lanbelix

/**
 * String and coordinate helpers of the calculator drawing and the wheel labels.
 */
object MathStringUtils {

    /** The separator goes first: (45, "/") gives "/45". */
    fun concatIntString(value: Int, separator: String?): String = separator + value

    fun concatThreeStrings(first: String?, second: String?, third: String?): String = first + second + third

    /** The y at x1 on the line through (x0, yOffset) with slope scale. */
    fun scaledDelta(x1: Float, x0: Float, scale: Float, yOffset: Float): Float = (x1 - x0) * scale + yOffset
}
