/*
 * Shares one Gson instance, created on the first getGson call under lazy's default synchronized
 * mode.
 */
package com.lanbelix.misc

import com.google.gson.Gson

object GsonUtils {
	private val gson: Lazy<Gson> = lazy { Gson() }

	fun getGson(): Gson = gson.value
}
