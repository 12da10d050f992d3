/*
 * Links a campaign name string to the media source that enriches its attribution data. Each
 * constant holds one shared source instance.
 */
package com.lanbelix.misc.analytics

enum class MediaSourceCampaign(val campaignName: String, val mediaSource: MediaSource) {
    FACEBOOK("Facebook Ads", MediaSource.FacebookMediaSource()),
    GOOGLE("googleadwords_int", MediaSource.GoogleMediaSource()),
    YAHOO("yahoogemini_int", MediaSource.YahooMediaSource()),
    TWITTER("Twitter", MediaSource.TwitterMediaSource());

    companion object
}
