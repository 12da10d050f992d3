/*
 * Declares an empty TireTypeConvertUtil class that has no members.
 */
package com.lanbelix.presentation.calc.misc

class TireTypeConvertUtil
