/*
 * Shows a dialog whose two buttons open an image picker, one limited to the camera and one to the
 * gallery, and both save into the same folder. The picker reports back through onActivityResult.
 * On success the picked image's Uri goes to the router as the dialog's result. On a picker error
 * the intent extras are sent to analytics under this screen's name.
 */
package com.lanbelix.presentation.submitcorrection.photochooser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lanbelix.R
import com.lanbelix.databinding.DialogPhotoPickerBinding
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.bundleToJson
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PhotoPickerFragment :
    Hilt_PhotoPickerFragment<DialogPhotoPickerBinding, PhotoPickerViewModel>() {

    override val heightWrapContent: Boolean = true

    override val viewModel: PhotoPickerViewModel by viewModels()

    override fun bind(viewModel: PhotoPickerViewModel) {
        binding.btnTakePhoto.setOnThrottledClickListener {
            pickImageFromCamera()
        }
        binding.btnTakeFromGallery.setOnThrottledClickListener {
            pickImageFromGallery()
        }
    }

    /**
     * The gallery only offers PNG and JPEG MIME types. The camera path has no such filter, and
     * both paths use the folder from getSaveDir.
     */
    private fun pickImageFromGallery() {
        ImagePicker
            .with(this)
            .galleryOnly()
            .galleryMimeTypes(
                mimeTypes = arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
            .saveDir(getSaveDir())
            .start()
    }

    private fun pickImageFromCamera() {
        ImagePicker
            .with(this)
            .cameraOnly()
            .saveDir(getSaveDir())
            .start()
    }

    /**
     * Gives a folder named by the app_name string inside the external cache dir. It runs on each
     * pick, so requireContext throws if the fragment is no longer attached.
     */
    private fun getSaveDir() =
        File(requireContext().externalCacheDir, requireContext().getString(R.string.app_name))

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled pick, matches no branch, so nothing is
        // returned to the router and nothing is tracked.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Passes the picked file's Uri back under the key "image", and the screen that
                // opened this dialog must read that same key.
                viewModel.router24.backWithResult("image", data?.data!!)
            }
            ImagePicker.RESULT_ERROR -> {
                // The exception has no message and only marks the event. The extras are sent as
                // JSON, or as the text "null" when the intent or its extras are missing.
                Analytics.trackError(
                    viewModel.getScreenName(),
                    IllegalStateException(),
                    mapOf("data" to (data?.extras?.bundleToJson() ?: "null"))
                )
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogPhotoPickerBinding =
        DialogPhotoPickerBinding.inflate(inflater, container, false)
}
