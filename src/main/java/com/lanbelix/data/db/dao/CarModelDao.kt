/*
 * Room DAO for CarModelDbEntity, declaring no queries of its own.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.CarModelDbEntity

@Dao
abstract class CarModelDao: BaseDao<CarModelDbEntity>
