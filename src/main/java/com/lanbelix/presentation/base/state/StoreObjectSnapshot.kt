package com.lanbelix.presentation.base.state

/** Smart wrapper for cached values that changes hashCode when contained value changed */
data class StoreObjectSnapshot<T>(val value: T?)
