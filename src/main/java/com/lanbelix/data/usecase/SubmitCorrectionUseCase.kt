package com.lanbelix.data.usecase

import com.lanbelix.data.local.CorrectionType
import com.lanbelix.data.usecase.base.CompletableUseCase
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.IWheelsRepository
import com.lanbelix.domain.entity.LocalImage
import com.lanbelix.domain.entity.User
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionViewModel

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Usecase that submits a correction
 *
 */
@Singleton
class SubmitCorrectionUseCase @Inject constructor(
    private val wheelsRepository: IWheelsRepository,
    private val settingsRepository: ISettingsRepository
) : CompletableUseCase<SubmitCorrectionUseCase.Params>() {

    /**
     * Params for submitting a correction
     *
     * @param owner to track disposable objects
     */
    data class Params(
        val owner: SubmitCorrectionViewModel,
        val email: String,
        val name: String?,
        val message: String?,
        val source: String,
        val type: CorrectionType,
        val photos: List<LocalImage>?
    ) : BaseParams(owner, true, false)

    /**
     * The user country is passed to submitCorrection as its geolocation argument, and the language
     * tag is read while that mapping runs. The id that submitCorrection emits keys the photo
     * upload. An error from either call ends the chain before anything is saved.
     */
    override fun build(params: Params): Completable =
        settingsRepository.getUserCountry()
            .flatMap { geoLocation ->
                wheelsRepository.submitCorrection(
                    params.email,
                    params.name,
                    params.message,
                    params.source,
                    params.type.key,
                    geoLocation,
                    settingsRepository.getLanguageTag()
                )
            }.flatMapCompletable { reqId ->
                // Photos are uploaded when present; otherwise the user's contact data is stored
                params.photos?.takeIf { !it.isNullOrEmpty() }?.let { photos ->
                    wheelsRepository.saveWheels(reqId, photos)
                } ?: run {
                    // A null or empty photo list both reach this branch, so updateUser runs
                    // whenever no photos are sent, and never when photos are present.
                    Completable.complete()
                        .andThen(settingsRepository.saveUserContacts(User(params.name, params.email)))
                }
            }
}
