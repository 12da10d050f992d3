package com.lanbelix.domain.mapper

/**
 * Object mapper used to map data from A to B
 */
interface ObjectMapper<in A, out B> {
    fun map(obj: A): B
    fun mapAll(collection: List<A>): List<B> {
        // Each element is passed through map in list order, so the result has the same size and
        // order as the input; an empty list gives an empty list.
        return collection.map { map(it) }.toList()
    }
}
