/*
 * Declares a Validator for CorrectionType values, with no members of its own.
 */
package com.lanbelix.presentation.submitcorrection

import com.lanbelix.data.local.CorrectionType

internal class CorrectionTypeValidator : Validator<CorrectionType>
