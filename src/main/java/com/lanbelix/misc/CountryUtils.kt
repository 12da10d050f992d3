package com.lanbelix.misc

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Two-letter country code, upper case: the SIM's country, else the default locale's (empty when
 * the locale has none).
 */
fun getCountryFromSimOrLocale(context: Context): String {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val simCountry = telephony?.simCountryIso
    val country = if (simCountry.isNullOrBlank()) Locale.getDefault().country else simCountry
    return country.uppercase(Locale.US)
}
