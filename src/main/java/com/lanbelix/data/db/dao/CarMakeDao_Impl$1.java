/*
 * Room insertion adapter for CarMakeDbEntity rows in the make table. It supplies an INSERT OR
 * REPLACE statement, so a row with a conflicting key is replaced, and binds the entity's slug,
 * name and name_en values.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarMakeDbEntity;

class CarMakeDao_Impl$1 extends EntityInsertionAdapter<CarMakeDbEntity> {

   protected CarMakeDao_Impl$1() {
      super(null);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `make` (`slug`,`name`,`name_en`) VALUES (?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, CarMakeDbEntity value) {
      // Placeholders are 1-based and follow the column order slug, name, name_en; a null getter
      // value is bound with bindNull instead of bindString.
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
   }
}
