/*
 * Declares the Room database over ten entity tables at schema version 7. The Date and model-detail
 * type converter classes are registered for the whole database.
 */
package com.lanbelix.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lanbelix.data.db.converters.Converters
import com.lanbelix.data.db.converters.ModelDetailsConverters
import com.lanbelix.data.db.dao.HistoryFavoritesDao
import com.lanbelix.data.db.entity.CarMakeDbEntity
import com.lanbelix.data.db.entity.CarModelDbEntity
import com.lanbelix.data.db.entity.CarYearDbEntity
import com.lanbelix.data.db.entity.FavoritesDbEntity
import com.lanbelix.data.db.entity.HFTireDiameterDbEntity
import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity
import com.lanbelix.data.db.entity.ModelDetailDbEntity
import com.lanbelix.data.db.entity.ModelDetailShowDbEntity
import com.lanbelix.data.db.entity.TireWidthDbEntity
import com.lanbelix.data.db.entity.TrimDbEntity

/**
 * Raise this version whenever a listed entity changes its columns, because Room checks the stored
 * schema against it when the database opens.
 */
@Database(
    entities = [CarMakeDbEntity::class,
        CarYearDbEntity::class,
        CarModelDbEntity::class,
        TrimDbEntity::class,
        ModelDetailDbEntity::class,
        ModelDetailShowDbEntity::class,
        FavoritesDbEntity::class,
        TireWidthDbEntity::class,
        HFTireDiameterDbEntity::class,
        HistoryFavoriteDbEntity::class],
    version = 7
)
@TypeConverters(Converters::class, ModelDetailsConverters::class)
abstract class AppDataBase: RoomDatabase() {

    /**
     * History and favorites is the only table with a DAO accessor here, and Room generates its
     * implementation.
     */
    abstract fun historyFavoritesDao(): HistoryFavoritesDao
}
