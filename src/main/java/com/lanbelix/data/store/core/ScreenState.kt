package com.lanbelix.data.store.core

/**
 * Base type for screen states
 */
abstract class ScreenState
