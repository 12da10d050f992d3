/*
 * Turns the raw interstitial show settings into the domain AdInterstitial.Show. Frequency is
 * passed through unchanged, and the screen name string and numeric trigger become enums.
 * Unrecognised screen names become UNKNOWN.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdInterstitialData
import com.lanbelix.domain.entity.AdInterstitial
import com.lanbelix.domain.mapper.ObjectMapper

object InterstitialShowDataMapper : ObjectMapper<AdInterstitialData.ShowData, AdInterstitial.Show> {

    private const val MODEL_DETAILS_SCREEN_NAME = "model_details"
    private const val TIRES_VOTE_SCREEN_NAME = "tires_vote"

    override fun map(from: AdInterstitialData.ShowData): AdInterstitial.Show = with(from) {
        val screenName = when (from.screenName) {
            MODEL_DETAILS_SCREEN_NAME -> AdInterstitial.ScreenName.MODEL_DETAILS
            TIRES_VOTE_SCREEN_NAME -> AdInterstitial.ScreenName.TIRES_VOTE_ARTICLES
            else -> AdInterstitial.ScreenName.UNKNOWN
        }

        // Any code other than 0, 1 or -1 falls back to SCREEN_EXIT, so an unexpected value such as
        // 5 still shows the ad on exit.
        val trigger = when (from.trigger) {
            0 -> AdInterstitial.Trigger.SCREEN_LAUNCH
            1 -> AdInterstitial.Trigger.SCREEN_EXIT
            -1 -> AdInterstitial.Trigger.DO_NOT_SHOW
            else -> AdInterstitial.Trigger.SCREEN_EXIT
        }
        AdInterstitial.Show(frequency, screenName, trigger)
    }
}
