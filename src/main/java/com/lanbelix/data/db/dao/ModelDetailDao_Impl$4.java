/*
 * Deletes a ModelDetailDbEntity's trim_detail row by matching only on trim_detail_slug, so the
 * entity's other fields are ignored.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.ModelDetailDbEntity;

class ModelDetailDao_Impl$4 extends EntityDeletionOrUpdateAdapter<ModelDetailDbEntity> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `trim_detail` WHERE `trim_detail_slug` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ModelDetailDbEntity entity) {
    // A null slug binds SQL NULL, and because a comparison with NULL is never true, that delete
    // removes no row.
    if (entity.getSlug() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getSlug());
    }
  }

  protected ModelDetailDao_Impl$4() {
    super(null);
  }
}
