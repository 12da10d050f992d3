// Stand-in for dhaval2404 ImagePicker (com.github.dhaval2404.imagepicker, not served), written from the app's callers:
// ImagePicker.with(fragment).galleryOnly()/cameraOnly().galleryMimeTypes(..).saveDir(..).start() starts the system's
// picker for a result in that fragment: ACTION_GET_CONTENT for an image of the given types (the picked Uri comes back
// as the result intent's data), or ACTION_IMAGE_CAPTURE (the camera app's own result: this stand-in has no activity of
// its own to turn a capture into a file Uri, so data may be null there). saveDir is kept but nothing is written to it.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }

    class Builder(private val fragment: Fragment) {
        private var camera = false
        private var mimeTypes: Array<String> = emptyArray()
        private var saveDir: File? = null

        fun cameraOnly(): Builder = apply { camera = true }

        fun galleryOnly(): Builder = apply { camera = false }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        fun saveDir(file: File): Builder = apply { saveDir = file }

        fun start() = start(REQUEST_CODE)

        fun start(reqCode: Int) {
            val intent = if (camera) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                    if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }
            }
            try {
                // If no app handles the intent, the error result reaches onActivityResult
                // synchronously, before start() returns; the library's own picker activity answers
                // later.
                fragment.startActivityForResult(intent, reqCode)
            } catch (e: android.content.ActivityNotFoundException) {
                // No app can take the request: report it the way a picker failure is reported.
                fragment.onActivityResult(reqCode, RESULT_ERROR, Intent().putExtra("extra.error", e.message))
            }
        }
    }
}
