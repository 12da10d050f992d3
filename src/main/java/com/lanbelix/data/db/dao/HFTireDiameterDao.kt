/*
 * Room DAO for HFTireDiameterDbEntity, declaring no queries of its own.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.HFTireDiameterDbEntity

@Dao
abstract class HFTireDiameterDao: BaseDao<HFTireDiameterDbEntity>
