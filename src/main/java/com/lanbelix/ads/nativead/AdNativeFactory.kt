/*
 * Declares a deprecated, empty public class with no members or parameters.
 */
package com.lanbelix.ads.nativead

@Deprecated("use ads with fallbacks")
class AdNativeFactory
