/*
 * Declares an empty class with no members or behaviour.
 */
package com.lanbelix.presentation.calc.compare

class WheelCompareFactory {

}
