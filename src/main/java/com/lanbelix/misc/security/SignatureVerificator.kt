package com.lanbelix.misc.security

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest
import javax.inject.Singleton

/**
 * Digests the app's signing certificates so the server can verify the build that calls it.
 */
@Singleton
class SignatureVerificator(val context: Context) {

    /**
     * SHA-256 over each signing certificate followed by the suffix bytes, hex encoded; empty when
     * the package has no signature.
     */
    @Suppress("DEPRECATION")
    fun signatureDigest(suffix: ByteArray): String {
        val signatures = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (signatures.isNullOrEmpty()) return ""
        val digest = MessageDigest.getInstance("SHA-256")
        signatures.forEach { digest.update(it.toByteArray()) }
        digest.update(suffix)
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
