/*
 * Unit kinds passed to Range when a value range is declared.
 */
package com.lanbelix.presentation.calc.view.ranges

enum class LengthMeasurement {
    MM,
    IN,
    PERCENT
}
