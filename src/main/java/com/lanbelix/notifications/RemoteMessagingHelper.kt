/*
 * Opens whatever a tapped push notification asks for, based on extras in the launching intent.
 * handlePushIntent first records the open when a push id is present. It then picks a branch from
 * the push type. A URL push opens its link. A minimum-version push compares the required version
 * with the app's own and sends the user to the store listing when the app is older or the check
 * cannot be made. Any other type does nothing.
 */
package com.lanbelix.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.openUrl
import timber.log.Timber

object RemoteMessagingHelper {

    @JvmStatic
    fun handlePushIntent(context: Context, intent: Intent) {
        val pushId = intent.getStringExtra("push_id")
        if (pushId != null) {
            Analytics.track("push_opened", mapOf("push_id" to pushId))
        }
        val pushType = intent.getStringExtra("push_type")
        // A missing or unrecognized push_type falls back to UNKNOWN, which lands in the empty else
        // branch.
        when (PushType.enumMap[pushType ?: ""] ?: PushType.UNKNOWN) {
            PushType.URL -> {
                // A blank URL counts as missing. One trailing slash is stripped, so "a/b/" opens
                // as "a/b".
                val url = intent.getStringExtra("push_url")?.takeIf { it.isNotBlank() }?.replaceFirst(Regex("/$"), "")
                if (url != null) {
                    context.openUrl(url)
                } else {
                    Timber.d("Invalid push url ${intent.extras}")
                }
            }
            PushType.MIN_VERSION -> {
                val minVersion = intent.getStringExtra("min_version")
                if (minVersion != null) {
                    try {
                        // A version with fewer than three parts or a non-numeric part makes the
                        // parsing below throw, which is caught and leads to the store prompt.
                        val minVersionGroups = minVersion.split(".", "-").take(3)
                        val currentVersion = "2.14.5"
                        val currentVersionGroups = currentVersion.split(".", "-").take(3)
                        var shouldWork = true

                        // Parts are compared as numbers, most significant first: the first
                        // part that differs decides.
                        for (i in 0..2) {
                            // Example: min 2.15.0 against 2.14.5 has an equal part 0, then 14 < 15
                            // in part 1, so shouldWork becomes false.
                            val minPart = minVersionGroups[i].toInt()
                            val currentPart = currentVersionGroups[i].toInt()
                            if (currentPart > minPart) break
                            if (currentPart < minPart) {
                                shouldWork = false
                                break
                            }
                        }

                        // Returning here is the only way to skip the store prompt. A missing
                        // min_version, a parse error or an older app all fall through to it.
                        if (shouldWork) return
                    } catch (e: Exception) {
                    }
                }
                // With no min_version extra, toString() reports it as "null".
                Analytics.track("push_update_needed",
                        mapOf("min_version" to minVersion.toString(), "current_version" to "2.14.5"))
                // Opens this package's store page through a chooser with an empty title.
                context.startActivity(Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")), ""))
            }
            else -> {
            }
        }
    }
}
