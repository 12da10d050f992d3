/*
 * An empty class declaration with no fields or methods.
 */
package com.lanbelix.presentation.calc.view.utils

class ConverterKt
