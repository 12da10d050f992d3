/*
 * Declares an empty singleton object in the misc package that has no members.
 */
package com.lanbelix.misc

object AnimationHelper {
}
