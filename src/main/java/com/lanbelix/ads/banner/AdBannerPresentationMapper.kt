/*
 * Declares an empty public class with no members or constructor parameters.
 */
package com.lanbelix.ads.banner

class AdBannerPresentationMapper
