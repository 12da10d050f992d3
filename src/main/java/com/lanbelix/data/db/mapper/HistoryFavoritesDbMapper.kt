/*
 * Converts saved vehicles between the domain HistoryItem and the HistoryFavoriteDbEntity row, in
 * both directions, for single items and for lists. Reads go through toItem or toItems and writes
 * go through map or toFavoriteEntity. Every field is copied one to one, so a value survives the
 * round trip unchanged. The one field whose name differs is the favorite date:
 * dateAddedToFavorites in the entity, addedToFavorites in the item.
 */
package com.lanbelix.data.db.mapper

import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.domain.mapper.ObjectMapperRoundTrip

/**
 * Declared as an object, so callers share one stateless instance and need not construct it.
 */
object HistoryFavoritesDbMapper : ObjectMapperRoundTrip<HistoryItem, HistoryFavoriteDbEntity> {
    /**
     * Copies each column by name; dateAddedToFavorites becomes addedToFavorites, and all other
     * fields keep the same name on both sides.
     */
    fun toItem(from: HistoryFavoriteDbEntity) = HistoryItem(
        makeSlug = from.makeSlug,
        makeName = from.makeName,
        modelSlug = from.modelSlug,
        modelName = from.modelName,
        generationSlug = from.generationSlug,
        generationName = from.generationName,
        modificationSlug = from.modificationSlug,
        modificationName = from.modificationName,
        image = from.image,
        dateSeen = from.dateSeen,
        uid = from.uid,
        addedToFavorites = from.dateAddedToFavorites
    )

    /**
     * Mirror of toItem; a field added to both classes must be added in both methods, or it is lost
     * in one direction.
     */
    fun toFavoriteEntity(from: HistoryItem) = HistoryFavoriteDbEntity(
        makeSlug = from.makeSlug,
        makeName = from.makeName,
        modelSlug = from.modelSlug,
        modelName = from.modelName,
        generationSlug = from.generationSlug,
        generationName = from.generationName,
        modificationSlug = from.modificationSlug,
        modificationName = from.modificationName,
        image = from.image,
        dateSeen = from.dateSeen,
        uid = from.uid,
        dateAddedToFavorites = from.addedToFavorites
    )

    /**
     * Converts element by element in input order; an empty list gives an empty list.
     */
    fun toItems(collection: List<HistoryFavoriteDbEntity>): List<HistoryItem> {
        return collection.map { toItem(it) }.toList()
    }

    /**
     * Delegates to toFavoriteEntity, so both write paths build the same entity.
     */
    override fun map(from: HistoryItem): HistoryFavoriteDbEntity {
        return toFavoriteEntity(from)
    }
}
