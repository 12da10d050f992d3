package com.lanbelix.presentation.submitcorrection.photochooser

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import javax.inject.Singleton

/**
 * Holds no state, so the singleton scope only affects how the injected instance is
 * shared.
 */
@Singleton
class BitmapUtils {

    /**
     * JPEG bytes of the bitmap no larger than maxBytes where it can be done: the quality steps
     * down from 100 by 10 to 10, then the bitmap is halved in size and tried again.
     */
    fun compressBitmap(bitmap: Bitmap, maxBytes: Int): ByteArray {
        var image = bitmap
        while (true) {
            var quality = 100
            while (true) {
                val bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                if (bytes.size <= maxBytes || (quality <= 10 && (image.width <= 1 || image.height <= 1))) return bytes
                if (quality <= 10) break
                quality -= 10
            }
            image = Bitmap.createScaledBitmap(image, maxOf(1, image.width / 2), maxOf(1, image.height / 2), true)
        }
    }

    companion object {
    }
}
