/*
 * Carries the source screen name, an optional preselected correction type and two descriptions of
 * the vehicle into the correction screen through SubmitCorrectionState. The factory turns a
 * ModelDetails into a short summary and a longer car description. toString returns the first
 * non-null of carInfo, vehicleSummary and screenName, and the view model sends that text as the
 * subject of each submission.
 */
package com.lanbelix.presentation.submitcorrection

import com.lanbelix.ConcatHelpers
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.domain.entity.v2.Generation
import com.lanbelix.domain.entity.v2.MakesBase
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.entity.v2.ModelsBase

/**
 * Параметры экрана отправки исправления.
 * Хранятся в [SubmitCorrectionState] для последующего удобного доступа.
 */
class SubmitCorrectionParams(

    val screenName: String,
    val type: CorrectionType?,
    val carInfo: String?,
    val vehicleSummary: String?
) {

    /**
     * Example: params with carInfo and vehicleSummary both null print just screenName.
     */
    override fun toString() = carInfo ?: vehicleSummary ?: screenName

    companion object {

        @JvmStatic
        fun create(screenName: String, md: ModelDetails, type: CorrectionType?): SubmitCorrectionParams {
            return with(md) {
                val make: MakesBase = md.make
                val model: ModelsBase = md.model
                val generation: Generation = md.generation
                // yearRange() is called on md through the with receiver, and the generation name
                // follows a comma after the model.
                val vehicleSummary = "${yearRange()} ${make.displayName} ${model.displayName()}, ${generation.name}"
                val slug = generation.slug
                // buildString never yields null, so params made by create always print carInfo and
                // never fall back to the summary.
                val carInfo = buildString {
                    append(make)
                    append(" ")
                    append(model)
                    append(", ")
                    // md.slug, the generation slug and their separators go through
                    // ConcatHelpers.appendFour on this builder.
                    ConcatHelpers.appendFour(this, md.slug, " - ", slug, " ")
                    append(md.trim)
                    append(", ")
                    append(md.regions)
                }
                SubmitCorrectionParams(screenName, type, carInfo, vehicleSummary)
            }
        }
    }
}
