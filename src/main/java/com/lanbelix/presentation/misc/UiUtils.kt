/*
 * Declares an empty class with no members or state.
 */
package com.lanbelix.presentation.misc

class UiUtils
