/*
 * Captures List<Int> as a runtime type that Gson can produce.
 */
package com.lanbelix.data.db.converters

import com.google.gson.reflect.TypeToken

class ToIntListTypeToken : TypeToken<List<Int>>()
