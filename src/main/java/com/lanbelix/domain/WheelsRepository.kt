/*
 * Handles correction submission and resetting local data: it sends a correction form to the remote
 * API, clears every local database table, and uploads correction photos. A caller first submits
 * the correction, then passes the returned id to saveWheels so the images attach to that
 * correction. Dependencies arrive by field injection, so they must be set before any method runs.
 */
package com.lanbelix.domain

import com.lanbelix.data.db.AppDataBase
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.remote.entity.SubmitCorrectionRequest
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.domain.entity.LocalImage
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.submitcorrection.photochooser.BitmapUtils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

/**
 * Interface between data and presentation layers
 */
@Singleton
class WheelsRepository : BaseRepository(), IWheelsRepository {

    @Inject lateinit var wsApi: WheelSizeApi
    @Inject lateinit var sharedPrefsApi: SharedPrefsApi
    @Inject lateinit var appDataBase: AppDataBase
    @Inject lateinit var utils: BitmapUtils

    override fun submitCorrection(email: String,
                                  phone: String?,
                                  comment: String?,
                                  source: String,
                                  type: String,
                                  geo: String,
                                  deviceInfo: String)
            : Single<Long> {
        val submitCorrectionRequest =
                SubmitCorrectionRequest(email, phone, comment, type, source, geo, deviceInfo)
        // The Single emits only the id of the created correction, which saveWheels needs.
        return wsApi.submitCorrection(submitCorrectionRequest).map { it.id }
    }

    override fun clearDataBase(): Completable {
        // Clearing runs on the io thread at subscription, and doOnError reports to analytics but
        // still passes the error downstream.
        return Completable.fromCallable { appDataBase.clearAllTables() }
            .subscribeOn(Schedulers.io())
            .doOnComplete { Timber.d("Database cleared") }
            .doOnError { Analytics.trackError("db_clear_error", it, null) }
    }

    override fun saveWheels(correctionId: Long, images: List<LocalImage>): Completable {
        // LinkedHashSet drops equal duplicates and keeps first-seen order.
        val uniqueImages = ArrayList(LinkedHashSet(images))

        val multipartImages: MutableList<MultipartBody.Part> = ArrayList()
        // Compression happens right away on the calling thread, not when the returned Completable
        // is subscribed.
        uniqueImages.forEach { image ->
            // Resize and compress image to have max size 1 Mb
            val compressedImage = utils.compressBitmap(image.bitmap, 1024 * 1024)

            // For example, a path ending in img:12 becomes img_12.jpg, and a null path gives the
            // placeholder. The .jpg check is case-sensitive.
            val imageFileName = image.uri.path?.substringAfterLast('/')
                ?.replace(':', '_')
                ?.let { if (!it.endsWith(".jpg")) it + ".jpg" else it } // File should end with .jpg
                ?: IMAGE_FILENAME_PLACEHOLDER

            multipartImages.add(MultipartBody.Part.createFormData(
                "images",
                imageFileName,
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedImage)
            ))
        }
        // Every part goes under the same images form field.
        return wsApi.uploadCorrectionImages(correctionId, multipartImages)
    }

    companion object {
        private const val IMAGE_FILENAME_PLACEHOLDER = "unknown.jpg"
    }
}
