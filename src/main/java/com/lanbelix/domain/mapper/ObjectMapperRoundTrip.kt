package com.lanbelix.domain.mapper

/**
 * ObjectMapper for round trip conversions
 */
interface ObjectMapperRoundTrip<A, B> : ObjectMapper<A, B> {
}
