/*
 * Room update adapter for the model table: six SET placeholders cover every column, then a seventh
 * id placeholder selects the row to update.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarModelDbEntity;

class CarModelDao_Impl$3 extends EntityDeletionOrUpdateAdapter<CarModelDbEntity> {

   protected CarModelDao_Impl$3() {
      super(null);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE `model` SET `id` = ?,`slug` = ?,`name` = ?,`nameEn` = ?,`make_slug` = ?,`year` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, CarModelDbEntity value) {
      throw null;
   }
}
