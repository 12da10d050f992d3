/*
 * Generic validator contract over values of type T that declares no members.
 */
package com.lanbelix.presentation.submitcorrection

interface Validator<T>
