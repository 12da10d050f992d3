/*
 * Lock types that pair an API type string with a title string resource; UNKNOWN uses an empty type
 * and -1.
 */
package com.lanbelix.domain.entity

import androidx.annotation.StringRes

import com.lanbelix.R

@Deprecated("Not used in v2, use a String from API")
enum class LockType(val type: String, @StringRes val titleRes: Int) {
    LUG_NUTS("nut", R.string.lock_type_nut),
    BOLTS("bolt", R.string.lock_type_bolt),
    UNKNOWN("", -1);

    companion object
}
