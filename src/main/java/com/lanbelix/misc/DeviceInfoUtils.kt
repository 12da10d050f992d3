/*
 * Declares a singleton-scoped class that only holds the Android Context it is given.
 */
package com.lanbelix.misc

import android.content.Context

import javax.inject.Singleton

@Singleton
class DeviceInfoUtils(val context: Context)
