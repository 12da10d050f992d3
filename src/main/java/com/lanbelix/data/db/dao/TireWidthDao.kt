/*
 * Room DAO for TireWidthDbEntity, declaring no queries of its own.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.TireWidthDbEntity

@Dao
abstract class TireWidthDao : BaseDao<TireWidthDbEntity>
