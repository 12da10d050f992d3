/*
 * Updates a tire_width row, found by slug, by setting its slug and name from the entity.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.TireWidthDbEntity;

class TireWidthDao_Impl$3 extends EntityDeletionOrUpdateAdapter<TireWidthDbEntity> {
  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `tire_width` SET `slug` = ?,`name` = ? WHERE `slug` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, TireWidthDbEntity entity) {
    if (entity.getSlug() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getSlug());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    // The slug is bound a second time for the WHERE placeholder. Both bindings come from getSlug,
    // so the SET slug always equals the matched one and only name can change. A null slug matches
    // no row.
    if (entity.getSlug() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getSlug());
    }
  }

  protected TireWidthDao_Impl$3() {
    super(null);
  }
}
