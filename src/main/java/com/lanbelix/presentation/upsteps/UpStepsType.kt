/*
 * The two sizing directions a user can pick on the up-steps screen.
 */
package com.lanbelix.presentation.upsteps

enum class UpStepsType {
    PLUS_SIZING,
    MINUS_SIZING
}
