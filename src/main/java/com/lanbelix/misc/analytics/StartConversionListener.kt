/*
 * Turns AppsFlyer attribution callbacks into analytics events and user properties. On conversion
 * data, it logs the raw payload and copies it into a string map. A matching media-source campaign
 * may then enrich that map, and a first-launch event is recorded. Finally it sets
 * initial-attribution user properties. Open attribution is tracked as an event, and attribution
 * failure is tracked as an error.
 */
package com.lanbelix.misc.analytics

import com.appsflyer.AppsFlyerConversionListener

class StartConversionListener : AppsFlyerConversionListener {
	
	/**
	 * AppsFlyer data request
	 */
	override fun onConversionDataSuccess(data: Map<String, Any>?) {
		Analytics.track("appsflyer_conversion_success", data)
		// The map starts empty, so a null payload still runs through with no media source, no
		// first-launch event and organic set to false.
		var conversionDataMap = LinkedHashMap<String, String>()
		data?.let { nonNullData ->
			conversionDataMap = nonNullData
				.mapValuesTo(LinkedHashMap()) { it.value.toString() }
		}
		
		// Custom tracking based on media source
		val mediaSource = conversionDataMap["media_source"]
		if (mediaSource != null) {
			// The campaign is chosen by an exact match of media_source against campaignName, and
			// no match skips enrichment.
			val mediaSourceCampaign = MediaSourceCampaign.values().find { it.campaignName == mediaSource }
			val mediaSourceHandler = mediaSourceCampaign?.mediaSource
			mediaSourceHandler?.enrich(conversionDataMap)
		}
		
		// Track first time launch
		val isFirstLaunch = conversionDataMap["is_first_launch"]
		// Values were stringified, so a Boolean true from the SDK also matches "true".
		if (isFirstLaunch == "true") {
			Analytics.track("first_time_launch", conversionDataMap)
		}
		
		// Update initial attribution params
		val initAttrParams: MutableMap<String, Any> = mutableMapOf()
		// Every conversion field is kept, and selected ones are copied again under initial_ or
		// init_ names.
		initAttrParams.putAll(conversionDataMap)
		
		conversionDataMap["utm_source"]?.let { utmSource -> initAttrParams["initial_utm_source"] = utmSource }
		conversionDataMap["utm_medium"]?.let { utmMedium -> initAttrParams["initial_utm_medium"] = utmMedium }
		conversionDataMap["utm_term"]?.let { utmTerm -> initAttrParams["initial_utm_term"] = utmTerm }
		conversionDataMap["utm_content"]?.let { utmContent -> initAttrParams["initial_utm_content"] = utmContent }
		conversionDataMap["utm_campaign"]?.let { utmCampaign -> initAttrParams["initial_utm_campaign"] = utmCampaign }
		conversionDataMap["agent"]?.let { agent -> initAttrParams["init_agent"] = agent }
		conversionDataMap["fb_ad_id"]?.let { adId -> initAttrParams["fb_ad_id"] = adId }
		val afStatus = conversionDataMap["af_status"]
		// organic is true only when af_status starts with "Organic", so "Non-organic" or a missing
		// status gives false.
		initAttrParams["organic"] = afStatus?.startsWith("Organic") ?: false
		conversionDataMap["af_keywords"]?.let { afKeywords -> initAttrParams["keywords"] = afKeywords }
		
		Analytics.addUserProperties(initAttrParams)
		
	}
	
	override fun onConversionDataFail(errorMessage: String) {
	
	}
	
	override fun onAppOpenAttribution(attributionData: Map<String, String>) {
		Analytics.track("appsflyer_open_attribution", attributionData)
	}
	
	override fun onAttributionFailure(errorMessage: String) {
		// The failure message is wrapped in an Exception so that the error path can build its
		// error properties.
		Analytics.trackError("appsflyer_conversion_fail", Exception(errorMessage), null)
	}
}
