/*
 * Declares an empty internal interface that the AdMob interstitial class implements.
 */
package com.lanbelix.ads.interstitial

internal interface IInterstitial {

}
