/*
 * Deletes a TireWidthDbEntity's tire_width row by slug alone; the name is never read.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.TireWidthDbEntity;

class TireWidthDao_Impl$2 extends EntityDeletionOrUpdateAdapter<TireWidthDbEntity> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `tire_width` WHERE `slug` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, TireWidthDbEntity entity) {
    // A null slug binds NULL, which equals nothing in SQL, so no row is deleted.
    if (entity.getSlug() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getSlug());
    }
  }

  protected TireWidthDao_Impl$2() {
    super(null);
  }
}
