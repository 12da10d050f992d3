package com.lanbelix.domain

import com.lanbelix.domain.entity.LocalImage
import io.reactivex.Completable
import io.reactivex.Single

interface IWheelsRepository {
    /**
     * Posts a correction; emits the id its images are uploaded under.
     */
    fun submitCorrection(
            email: String,
            phone: String?,
            comment: String?,
            source: String,
            type: String,
            geo: String,
            deviceInfo: String
    ): Single<Long>

    fun clearDataBase(): Completable

    /**
     * Uploads the images of the correction with the given id.
     */
    fun saveWheels(correctionId: Long, images: List<LocalImage>): Completable
}
