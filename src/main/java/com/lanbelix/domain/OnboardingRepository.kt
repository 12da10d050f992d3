/*
 * Decides which what's-new entries to show after an update and shapes that list. getWhatsNew
 * chains three checks: a preference flag that turns the screen on or off, the onboarded version
 * stored in preferences, and the entries the database helper returns for that version, trimmed by
 * limits from remote config. An empty list ends as an empty Maybe rather than as an empty list.
 * completeOnboarding hands the work to the preferences store.
 */
package com.lanbelix.domain

import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.firestore.FirestoreDbHelper
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.domain.entity.WhatsNew
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingRepository : IOnboardingRepository {

    companion object {
        /**
         * An onboarded version at or above this value means there is nothing new to show, so
         * getWhatsNew completes empty without querying the database.
         */
        private const val LAST_VERSION_WITH_CHANGES = 85
    }

    /**
     * The three dependencies are field-injected lateinit properties, so calling either method
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var dbHelper: FirestoreDbHelper
    @Inject lateinit var sharedPrefsStorage: SharedPrefsApi
    @Inject lateinit var remoteConfig: RemoteConfigApi

    override fun getWhatsNew(): Maybe<List<WhatsNew>> {
        // A missing flag defaults to true, so the screen is shown unless the flag is stored as
        // false.
        return sharedPrefsStorage.getWhatsNew()
            .toSingle(true)
            .flatMapMaybe { whatsNewEnabled ->
                if (!whatsNewEnabled) {
                    return@flatMapMaybe Maybe.empty()
                }

                // A missing version defaults to 0, which is treated below as a fresh install.
                sharedPrefsStorage.getOnboardedVersion()
                    .toSingle(0)
                    .flatMapMaybe { version ->
                        if (version >= LAST_VERSION_WITH_CHANGES) {
                            return@flatMapMaybe Maybe.empty()
                        }

                        dbHelper.getWhatsNew(version)
                            .map {
                                // A fresh install (version 0) only sees the major features
                                val withMinors = version != 0

                                // Reversing before the take calls keeps the last entries of the
                                // fetched list: for majors [A, B, C] and a limit of 2 the result
                                // is [C, B].
                                val features: List<WhatsNew> = it
                                    .reversed()
                                    .run {
                                        // Limits are read from remote config on each emission, so
                                        // a changed config takes effect on the next call.
                                        val featureNumber = remoteConfig.getWhatsNewFeature()
                                        if (withMinors) {
                                            val majors = this.filterIsInstance(WhatsNew.Major::class.java)
                                                .take(featureNumber.maxFeaturesCount)
                                            val minors = this.filterIsInstance(WhatsNew.Minor::class.java)
                                            // Minors collapse into at most one entry: none adds
                                            // nothing, one is copied as is, and several are
                                            // joined.
                                            val minor = when {
                                                minors.isEmpty() -> {
                                                    null
                                                }
                                                minors.size == 1 -> {
                                                    // A single minor is rewrapped without a bullet.
                                                    WhatsNew.Minor(minors.first().localizedText)
                                                }
                                                else -> {
                                                    // All minor changes are merged into one bulleted entry
                                                    WhatsNew.Minor(
                                                        StringBuilder().run {
                                                            // Each minor becomes a bullet line ending in a
                                                            // newline, so the last line also keeps its trailing
                                                            // newline.
                                                            minors.forEach {
                                                                append("•  ")
                                                                append(it.localizedText)
                                                                append("\n")
                                                            }
                                                            this.toString()
                                                        }
                                                    )
                                                }
                                            }
                                            // The merged minor always goes after the majors and is
                                            // not counted against maxFeaturesCount.
                                            if (minor != null) listOf(*majors.toTypedArray(), minor) else majors
                                        } else {
                                            // New users get majors only, capped by a separate
                                            // limit, and every minor is dropped.
                                            this.filterIsInstance(WhatsNew.Major::class.java)
                                                .take(featureNumber.maxFeaturesNewUserCount)
                                        }
                                    }
                                features
                            }
                    }
                    .filter { it.isNotEmpty() }
            }
    }

    /**
     * Delegates entirely to the preferences store and changes no state in this class.
     */
    override fun completeOnboarding(): Completable {
        return sharedPrefsStorage.resetOnboardedVersion()
    }
}
