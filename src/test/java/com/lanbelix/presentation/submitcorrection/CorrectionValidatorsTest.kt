/*
 * Tests EmailValidator's pattern directly: matches() needs the whole string to fit, so a full
 * address passes and text without an at sign fails.
 */
package com.lanbelix.presentation.submitcorrection

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The correction form's validators: only EmailValidator holds a rule (its pattern); the others are
 * marker types with nothing to check.
 */
class CorrectionValidatorsTest {

    @Test
    fun emailPatternAcceptsAnAddressAndRejectsAName() {
        assertTrue(EmailValidator.emailPattern.matcher("driver@example.com").matches())
        assertFalse(EmailValidator.emailPattern.matcher("driver at example").matches())
    }
}
