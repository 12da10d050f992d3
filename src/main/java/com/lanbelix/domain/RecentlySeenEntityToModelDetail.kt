/*
 * Adapts a database model-detail entity to the domain ModelDetail through ModelDetailDbMapper for
 * recently seen lists.
 */
package com.lanbelix.domain

import com.lanbelix.data.db.entity.ModelDetailDbEntity
import com.lanbelix.data.db.mapper.ModelDetailDbMapper
import com.lanbelix.domain.entity.ModelDetail

internal object RecentlySeenEntityToModelDetail : (ModelDetailDbEntity) -> ModelDetail {
    override fun invoke(entity: ModelDetailDbEntity): ModelDetail = ModelDetailDbMapper.toModelDetail(entity)
}
