/*
 * Collects device identifiers once a Firebase instance id is available and adds them to the
 * analytics user properties. It can be registered either as a Play Services success listener or as
 * a plain Kotlin callback.
 */
package com.lanbelix.presentation

import android.provider.Settings
import com.google.android.gms.tasks.OnSuccessListener
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.misc.security.DeviceUtils

class FirebaseInstanceIdListener(val app: App) : (String?) -> Unit, OnSuccessListener<String> {

    override fun onSuccess(instanceId: String?) = invoke(instanceId)

    override fun invoke(instanceId: String?) {
        // A null instance id is left out. The other two values are empty strings when unavailable.
        val deviceProperties = mutableMapOf<String, String?>("firebase_instance_id" to instanceId)
        deviceProperties.putAll(mapOf(
                "android_id" to Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
                "manufacturer_sn" to DeviceUtils.getManufacturerSN().orEmpty()))
        // Drops null values so that only non-null strings are sent.
        Analytics.addUserProperties(deviceProperties.filterValues { it != null }.mapValues { it.value!! })
    }
}
