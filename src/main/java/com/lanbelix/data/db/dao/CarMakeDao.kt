/*
 * Room DAO for CarMakeDbEntity, declaring no queries of its own.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.CarMakeDbEntity

@Dao
abstract class CarMakeDao: BaseDao<CarMakeDbEntity>
