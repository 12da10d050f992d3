package com.lanbelix.domain

import com.lanbelix.data.db.entity.FavoritesDbEntity

internal class AddToFavoritesFunction : (FavoritesDbEntity) -> Any {

    /**
     * Always throws NullPointerException. Any caller's stream fails immediately.
     */
    override fun invoke(favoritesDbEntity: FavoritesDbEntity): Any {
        // This function is not supposed to be called
        throw NullPointerException()
    }
}
