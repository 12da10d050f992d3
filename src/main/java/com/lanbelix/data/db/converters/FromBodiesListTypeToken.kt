/*
 * Captures List<Generation.Body> as a runtime type that Gson can read.
 */
package com.lanbelix.data.db.converters

import com.google.gson.reflect.TypeToken
import com.lanbelix.domain.entity.Generation

class FromBodiesListTypeToken : TypeToken<List<Generation.Body>>()
