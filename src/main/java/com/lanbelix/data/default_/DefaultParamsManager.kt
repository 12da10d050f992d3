/*
 * Declares an empty class with no members or behavior.
 */
package com.lanbelix.data.default_

class DefaultParamsManager
