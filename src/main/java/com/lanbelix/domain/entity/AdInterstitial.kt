/*
 * Describes an interstitial ad as an id, an advertiser and a list of shows. Each show pairs a
 * target screen and a trigger with a frequency.
 */
package com.lanbelix.domain.entity

data class AdInterstitial(val id: String,
                          val shows: List<Show>,
                          val advertiser: Advertiser) {

    data class Show(val frequency: Int,
                    val screenName: ScreenName,
                    val trigger: Trigger)

    enum class ScreenName {
        MODEL_DETAILS,
        TIRES_VOTE_ARTICLES,
        // для неизвестных
        UNKNOWN;

        companion object
    }

    enum class Trigger {
        DO_NOT_SHOW,
        SCREEN_LAUNCH,
        SCREEN_EXIT;

        companion object
    }

    companion object {
        @JvmField
        val EMPTY = AdInterstitial("", emptyList(), Advertiser.ADMOB)
    }
}
