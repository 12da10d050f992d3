/*
 * Captures List<ModelDetail.Wheels> as a runtime type that Gson can produce.
 */
package com.lanbelix.data.db.converters

import com.google.gson.reflect.TypeToken
import com.lanbelix.domain.entity.ModelDetail

class ToWheelsListTypeToken : TypeToken<List<ModelDetail.Wheels>>()
