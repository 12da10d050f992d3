/*
 * Room insertion adapter for the model table, supplying an INSERT OR REPLACE statement whose six
 * placeholders follow the order id, slug, name, nameEn, make_slug, year.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarModelDbEntity;

class CarModelDao_Impl$1 extends EntityInsertionAdapter<CarModelDbEntity> {

   protected CarModelDao_Impl$1() {
      super(null);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `model` (`id`,`slug`,`name`,`nameEn`,`make_slug`,`year`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, CarModelDbEntity value) {
      throw null;
   }
}
