/*
 * Room deletion adapter for the model table; its statement removes the row whose id equals the
 * single bound placeholder.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarModelDbEntity;

class CarModelDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CarModelDbEntity> {

   protected CarModelDao_Impl$2() {
      super(null);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `model` WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, CarModelDbEntity value) {
      throw null;
   }
}
