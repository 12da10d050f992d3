/*
 * Declares an empty internal interface, deprecated with no replacement named.
 */
package com.lanbelix.ads.banner

@Deprecated("")
internal interface IBanner {

}
