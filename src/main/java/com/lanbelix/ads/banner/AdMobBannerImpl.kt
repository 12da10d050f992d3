/*
 * A deprecated IBanner implementation with no members of its own.
 */
package com.lanbelix.ads.banner

@Deprecated("Use monster banner")
internal class AdMobBannerImpl : IBanner {

}
