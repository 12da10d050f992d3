package com.lanbelix.data.store.core

/**
 * Holds a value that may be null
 */
data class StoreObjectSnapshot<T>(val value: T?)
