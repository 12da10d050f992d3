/*
 * Fills an attribution map in place for each ad network. Each subclass derives an "agent" value,
 * adds utm_* keys, and finally stores the encoded query built from all entries under
 * agent_full_path. The companion helpers do the prefix extraction, the known-agent check and the
 * encoding.
 */
package com.lanbelix.misc.analytics

import android.net.Uri
import com.lanbelix.ConcatHelpers

sealed class MediaSource : IMediaSource {

    companion object {
        /**
         * Facebook and Google add their utm fields only for agents in this list.
         */
        private val KNOWN_AGENTS = listOf("630", "631", "632", "633", "638", "639", "11111797", "11212670")

        /**
         * Keys and values are URI-encoded and joined in insertion order, e.g. {a=1, b=x y} gives
         * "a=1&b=x%20y", which is passed to concatTwo with "/?".
         */
        private fun buildQueryString(data: LinkedHashMap<String, String>): String =
                ConcatHelpers.concatTwo("/?", data.map { "${Uri.encode(it.key)}=${Uri.encode(it.value)}" }.joinToString("&"))

        /**
         * Returns the text after the first match of prefix, or null when it is absent; e.g.
         * "promo_agent_632" with "_agent_" gives "632".
         */
        private fun extractAfterPrefix(prefix: String, str: String) =
                str.indexOf(prefix).takeIf { it >= 0 }?.let { str.substring(it + prefix.length, str.length) }

        private fun isKnownAgent(agent: String): Boolean = KNOWN_AGENTS.contains(agent)
    }

    class FacebookMediaSource : MediaSource() {

        override fun enrich(data: LinkedHashMap<String, String>) {
            // A missing campaign, or one without "_agent_", falls back to the default.
            val agent = data["campaign"]?.let { extractAfterPrefix("_agent_", it) } ?: "630"

            data["agent"] = agent

            data["ad_id"]?.takeIf { it.isNotEmpty() }?.let { data["fb_ad_id"] = it }

            if (isKnownAgent(agent)) {
                data["ad_id"]?.takeIf { it.isNotEmpty() }?.let { data["utm_term"] = it }
                data["adset"]?.takeIf { it.isNotEmpty() }?.let { data["utm_content"] = it }
                data["utm_source"] = "facebook"
                data["utm_medium"] = "appinstall"
                data["utm_campaign"] = "prod2004_socialapp"
            }

            // mfdRegex takes the trailing digits right after "MFD_", e.g. "set_MFD_500" gives
            // "500". Without a match, nothing is set.
            data["adgroup"]?.let { mfdRegex.find(it)?.value }?.also {
                data["welcome_min_deposit"] = it
            }

            // Built last, so it includes every key set above.
            data["agent_full_path"] = buildQueryString(data)
        }
    }

    class TwitterMediaSource : MediaSource() {

        override fun enrich(data: LinkedHashMap<String, String>) {
            // Twitter ignores the incoming data and always sets the same agent and utm values.
            val agent = "630" // similar to Facebook
            data["agent"] = agent
            data["utm_source"] = "twitter"
            data["utm_medium"] = "cpi"
            data["utm_campaign"] = "prod2004_socialapp"

            data["agent_full_path"] = buildQueryString(data)
        }
    }

    class GoogleMediaSource : MediaSource() {

        override fun enrich(data: LinkedHashMap<String, String>) {
            // The prefix here has no leading underscore, so "promo_agent_639" gives "639".
            val agent = data["campaign"]?.let { extractAfterPrefix("agent_", it) } ?: "631"
            data["agent"] = agent

            if (isKnownAgent(agent)) {
                data["utm_source"] = "google"
                data["campaign"]?.takeIf { it.isNotEmpty() }?.let { data["utm_content"] = it }
                data["utm_medium"] = "UAC"
                data["utm_campaign"] = "prod2004_socialapp"
            }

            data["campaign"]?.let { mfdRegex.find(it)?.value }?.also {
                data["welcome_min_deposit"] = it
            }

            data["agent_full_path"] = buildQueryString(data)
        }
    }

    class YahooMediaSource : MediaSource() {

        override fun enrich(data: LinkedHashMap<String, String>) {
            // Yahoo sets utm fields whether or not the agent is known.
            val agent = data["campaign"]?.let { extractAfterPrefix("_agent_", it) } ?: "633"
            data["agent"] = agent
            data["af_siteid"]?.takeIf { it.isNotEmpty() }?.let { data["utm_term"] = it }
            data["af_ad_id"]?.takeIf { it.isNotEmpty() }?.let { data["utm_content"] = it }
            data["utm_source"] = "yahoo"
            data["utm_medium"] = "native"
            data["utm_campaign"] = "prod2004_socialapp"

            data["agent_full_path"] = buildQueryString(data)
        }
    }

    /**
     * An instance property, so each source object holds its own compiled regex.
     */
    val mfdRegex = "(?<=MFD_)[0-9]+$".toRegex()
}
