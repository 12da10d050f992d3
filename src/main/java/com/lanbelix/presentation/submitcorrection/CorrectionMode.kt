/*
 * Names the two modes of the correction screen; a BUG type selects BUG_REPORT.
 */
package com.lanbelix.presentation.submitcorrection

enum class CorrectionMode {
    CORRECTION,
    BUG_REPORT
}
