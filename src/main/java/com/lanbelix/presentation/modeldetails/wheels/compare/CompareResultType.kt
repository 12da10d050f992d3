/*
 * Tells the chooser which side an incoming pick fills, or neither.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

enum class CompareResultType
{
    PICK_OEM,
    PICK_REPLACEMENT,
    NONE
}
