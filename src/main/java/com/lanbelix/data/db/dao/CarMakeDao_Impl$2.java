/*
 * Room deletion adapter for the make table: it deletes the row whose slug matches the entity's
 * slug, bound as the single placeholder.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarMakeDbEntity;

class CarMakeDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CarMakeDbEntity> {

   protected CarMakeDao_Impl$2() {
      super(null);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `make` WHERE `slug` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, CarMakeDbEntity value) {
      // A null slug binds SQL NULL; since slug = NULL is never true, nothing is deleted.
      if(value.getSlug() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getSlug());
      }
   }
}
