/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.lanbelix.presentation.upsteps.sizing

class PlusMinusSizingAdItemFactory
