package com.lanbelix.misc.security

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Identifies the device: the Android id of this app's signing key and user, and the
 * manufacturer's serial where the platform still gives it.
 */
object DeviceUtils {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic
    fun deviceId(context: Context): String = getDeviceId(context)

    @SuppressLint("HardwareIds")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getManufacturerSN(): String? = Build.SERIAL.takeIf { it != Build.UNKNOWN }
}
