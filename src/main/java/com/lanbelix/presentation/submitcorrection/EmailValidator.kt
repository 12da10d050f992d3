/*
 * Validator over strings that exposes Android's Patterns.EMAIL_ADDRESS as a static field, which
 * the view model's isEmailValid uses.
 */
package com.lanbelix.presentation.submitcorrection

import android.util.Patterns

import java.util.regex.Pattern

internal class EmailValidator : Validator<String> {

    companion object {
        @JvmField
        val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
    }
}
