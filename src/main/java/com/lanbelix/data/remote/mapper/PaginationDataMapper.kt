/*
 * Builds the domain Pagination from its default constructor arguments; no value from the
 * PaginatorData is read.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.PaginatorData
import com.lanbelix.domain.entity.Pagination
import com.lanbelix.domain.mapper.ObjectMapper

class PaginationDataMapper : ObjectMapper<PaginatorData, Pagination> {

    override fun map(from: PaginatorData): Pagination = Pagination()
}
