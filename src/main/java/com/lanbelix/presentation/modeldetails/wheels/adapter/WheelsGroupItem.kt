/*
 * Header row made of a title string resource and a count; data equality compares both.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import androidx.annotation.StringRes

data class WheelsGroupItem(@StringRes val titleRes: Int, val count: Int) : WheelsBaseItem()
