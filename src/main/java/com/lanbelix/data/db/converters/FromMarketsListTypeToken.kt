/*
 * Captures List<Market> as a runtime type that Gson can read.
 */
package com.lanbelix.data.db.converters

import com.google.gson.reflect.TypeToken
import com.lanbelix.domain.entity.Market

class FromMarketsListTypeToken : TypeToken<List<Market>>()
