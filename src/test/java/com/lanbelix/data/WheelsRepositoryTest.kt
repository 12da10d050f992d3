/*
 * Submits a correction to the stub server, then uploads images for the id it returns, and reads
 * back what the server stored under that id. The correction must be submitted first because
 * saveWheels is keyed by its id.
 */
package com.lanbelix.data

import android.graphics.Bitmap
import android.net.Uri
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.domain.WheelsRepository
import com.lanbelix.domain.entity.LocalImage
import com.lanbelix.presentation.submitcorrection.photochooser.BitmapUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WheelsRepositoryTest {

    private val repository = WheelsRepository().apply {
        wsApi = ServerApis.api<WheelSizeApi>()
        utils = BitmapUtils()
    }

    @Test
    fun postsACorrectionAndUploadsItsImagesOnce() {
        val id = repository.submitCorrection("a@b.cd", null, "Wrong rim width", "model_details", "incorrect", "DE", "Pixel 8")
            .blockingGet()
        // The expected upload name media_42.jpg follows from this Uri's last segment, media:42;
        // the 8 by 8 bitmap only gives the upload a body.
        val image = LocalImage(Uri.parse("content://media/external/images/media:42"), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // The same image is passed twice; the server must end up with a single file, sent with the
        // wildcard image type.
        repository.saveWheels(id, listOf(image, image)).blockingAwait()

        val stored = StubServer.correction(id)
        assertEquals("incorrect", stored.request().get("type").asString)
        assertEquals(listOf("media_42.jpg"), stored.images().map { it.fileName() })
        assertEquals("image/*", stored.images().single().contentType())
    }
}
