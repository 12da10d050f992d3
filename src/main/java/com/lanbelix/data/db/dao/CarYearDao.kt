/*
 * Room DAO for CarYearDbEntity, declaring no queries of its own.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.CarYearDbEntity

@Dao
abstract class CarYearDao: BaseDao<CarYearDbEntity>
