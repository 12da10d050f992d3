/*
 * Declares an empty public class with no members or constructor parameters.
 */
package com.lanbelix.ads.interstitial

class AdInterstitialFactory
