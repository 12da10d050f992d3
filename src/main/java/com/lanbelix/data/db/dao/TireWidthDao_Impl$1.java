/*
 * Maps a TireWidthDbEntity onto the tire_width table with INSERT OR REPLACE, so a row that
 * conflicts on a key is replaced instead of failing the insert.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.TireWidthDbEntity;

class TireWidthDao_Impl$1 extends EntityInsertionAdapter<TireWidthDbEntity> {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `tire_width` (`slug`,`name`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, TireWidthDbEntity entity) {
    // Values come from the getters. bindString does not take null, so a null slug or name is
    // stored as SQL NULL through bindNull.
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
  }

  protected TireWidthDao_Impl$1() {
    super(null);
  }
}
