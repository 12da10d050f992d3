/*
 * Declares a Validator over lists of LocalImage, with no members of its own.
 */
package com.lanbelix.presentation.submitcorrection

import com.lanbelix.domain.entity.LocalImage

internal class ImagesValidator : Validator<List<LocalImage>>
