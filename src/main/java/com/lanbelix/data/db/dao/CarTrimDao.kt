/*
 * Room DAO for TrimDbEntity, declaring no queries of its own.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.TrimDbEntity

@Dao
abstract class CarTrimDao: BaseDao<TrimDbEntity>
