/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.lanbelix.ads.nativead.loading

class AdResultMapper
