package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.TireWidthDbEntity;

class TireWidthDao_Impl$3 extends EntityDeletionOrUpdateAdapter<TireWidthDbEntity> {
  @Override
  public final String createQuery() {
    // slug appears twice: index 1 sets the new value, index 3 selects the row to update.
    return "UPDATE OR REPLACE `tire_width` SET `slug` = ?,`name` = ? WHERE `slug` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, TireWidthDbEntity entity) {
    if (entity.slug == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.slug);
    }
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
    // Uses the same slug as index 1, so the key itself never changes here.
    if (entity.slug == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.slug);
    }
  }

  protected TireWidthDao_Impl$3() {
    super(null);
  }
}
