/*
 * Declares a Validator over strings with no members; the form accepts any name, including none.
 */
package com.lanbelix.presentation.submitcorrection

internal class NameValidator : Validator<String>
