/*
 * Captures List<String> as a runtime type that Gson can read.
 */
package com.lanbelix.data.db.converters

import com.google.gson.reflect.TypeToken

class FromStringListTypeToken : TypeToken<List<String>>()
