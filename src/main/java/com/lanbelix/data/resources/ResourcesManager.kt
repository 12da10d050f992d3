/*
 * Resolves string resources through the Context given at construction, so texts follow that
 * Context's configuration.
 */
package com.lanbelix.data.resources

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Singleton

/**
 * Strings for code that holds no Context.
 */
@Singleton
class ResourcesManager(val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * args fill the resource's format placeholders in order.
     */
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)
}
