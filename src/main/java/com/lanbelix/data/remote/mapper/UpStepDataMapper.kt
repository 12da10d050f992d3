/*
 * Copies the tire, rim and difference parts of one API step, field by field, into UpStep's nested
 * types.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.UpStepData
import com.lanbelix.domain.entity.UpStep

/**
 * Maps one step of the upsteps response to the domain step; the suggestion is set later by the
 * repository.
 */
object UpStepDataMapper {

    /**
     * The nested constructors take positional arguments, so a change to their parameter order must
     * be mirrored here.
     */
    fun toUpStep(from: UpStepData): UpStep = UpStep(
        tire = from.tire.run { UpStep.UpStepTire(designation, sectionWidth, aspectRatio, weight) },
        rim = from.rim.run { UpStep.UpStepRim(designation, diameter, width, offset, backspacing, weight) },
        isOe = from.isOe,
        difference = from.difference.run { UpStep.Difference(sRelative, sAbsolute, doRelative, doAbsolute) },
    )
}
