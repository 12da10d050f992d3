/*
 * Lists the kinds of correction a user can report. Each kind pairs a string key with string
 * resource ids for its title, its hint and its photo hint. CAR_MISSING and INCORRECT_INFO share
 * the general photo hint, while BUG and OTHER share the other one.
 */
package com.lanbelix.data.local

import androidx.annotation.StringRes

import com.lanbelix.R

enum class CorrectionType(val key: String, @StringRes val titleRes: Int, @StringRes val hintRes: Int, @StringRes val photosHintRes: Int) {
    CAR_MISSING(
            "car_missing",
            R.string.label_correction_type_missing,
            R.string.label_correction_type_missing_hint,
            R.string.label_correction_type_photo_hint_general
    ),
    INCORRECT_INFO(
            "incorrect_info",
            R.string.label_correction_type_incorrect,
            R.string.label_correction_type_incorrect_hint,
            R.string.label_correction_type_photo_hint_general
    ),
    BUG(
            "bug",
            R.string.label_correction_type_bug,
            R.string.label_correction_type_bug_hint,
            R.string.label_correction_type_photo_hint_other
    ),
    OTHER(
            "other",
            R.string.label_correction_type_other,
            R.string.label_correction_type_other_hint,
            R.string.label_correction_type_photo_hint_other
    ),
}
