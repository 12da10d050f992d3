/*
 * Declares an internal class that has no members.
 */
package com.lanbelix.ads.nativead.render

internal class Constants
