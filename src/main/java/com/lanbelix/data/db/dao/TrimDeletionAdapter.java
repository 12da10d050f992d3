/*
 * Supplies Room the SQL for deleting a trim row keyed on slug and markets together, so both
 * columns must match.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.TrimDbEntity;

class TrimDeletionAdapter extends EntityDeletionOrUpdateAdapter<TrimDbEntity> {
  protected TrimDeletionAdapter() {
    super(null);
  }

  /**
   * Both placeholders are positional, slug first and markets second, in the order of the WHERE
   * clause.
   */
  @Override
  public String createQuery() {
    return "DELETE FROM `trim` WHERE `slug` = ? AND `markets` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, TrimDbEntity value) {
    throw null;
  }
}
