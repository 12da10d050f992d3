package com.lanbelix.domain.entity.v2

/**
 * Sealed: all implementations must live in this module and package.
 */
sealed interface SearchByTireHFStepItem
