package com.lanbelix.presentation.submitcorrection.photochooser

import javax.inject.Singleton

/**
 * Holds no state or members, so the singleton scope only affects how the injected instance is
 * shared.
 */
@Singleton
class BitmapUtils {

    companion object {
    }
}
