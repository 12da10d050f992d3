/*
 * Room DAO for ModelDetailDbEntity, declaring no queries of its own.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.ModelDetailDbEntity

@Dao
abstract class ModelDetailDao: BaseDao<ModelDetailDbEntity>
