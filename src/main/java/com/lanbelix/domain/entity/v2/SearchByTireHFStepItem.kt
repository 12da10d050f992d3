package com.lanbelix.domain.entity.v2

/**
 * A step's pick in the search; the data entities of its API answers implement it.
 */
interface SearchByTireHFStepItem
