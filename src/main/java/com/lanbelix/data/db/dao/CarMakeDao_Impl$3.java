/*
 * Room update adapter for the make table: it rewrites slug, name and name_en of the row found by
 * the entity's current slug.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarMakeDbEntity;

class CarMakeDao_Impl$3 extends EntityDeletionOrUpdateAdapter<CarMakeDbEntity> {

   protected CarMakeDao_Impl$3() {
      super(null);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE `make` SET `slug` = ?,`name` = ?,`name_en` = ? WHERE `slug` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, CarMakeDbEntity value) {
      if(value.getSlug() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getSlug());
      }

      if(value.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getName());
      }

      if(value.getNameEn() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getNameEn());
      }

      // The fourth placeholder is the WHERE key and reuses the same slug as placeholder 1, so this
      // statement cannot change a row's slug; a null slug matches no row.
      if(value.getSlug() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getSlug());
      }
   }
}
