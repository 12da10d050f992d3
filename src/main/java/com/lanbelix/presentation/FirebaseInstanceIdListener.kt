package com.lanbelix.presentation

import android.provider.Settings
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.misc.security.DeviceUtils

class FirebaseInstanceIdListener(val app: App) : (String?) -> Unit {

    override fun invoke(instanceId: String?) {
        // The instance id may stay null. The other two values are empty strings when unavailable.
        val deviceProperties = mutableMapOf<String, String?>("firebase_instance_id" to instanceId)
        deviceProperties.putAll(mapOf(
                "android_id" to Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
                "manufacturer_sn" to DeviceUtils.getManufacturerSN().orEmpty()))
        Analytics.addUserProperties(deviceProperties)
    }
}
