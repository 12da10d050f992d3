/*
 * Supplies Room an UPDATE OR REPLACE that rewrites all thirteen trim columns on the row matched by
 * slug and markets.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.TrimDbEntity;

class TrimUpdateAdapter extends EntityDeletionOrUpdateAdapter<TrimDbEntity> {
  protected TrimUpdateAdapter() {
    super(null);
  }

  /**
   * There are fifteen placeholders: 1 to 13 follow the SET list, then 14 takes the row's slug and
   * 15 its markets.
   */
  @Override
  public String createQuery() {
    return "UPDATE OR REPLACE `trim` SET `slug` = ?,`name` = ?,`trim` = ?,`body` = ?,`generation` = ?,`productionStartYear` = ?,`productionEndYear` = ?,`markets` = ?,`make_slug` = ?,`model_slug` = ?,`year_slug` = ?,`trimAttributes` = ?,`trimBodyTypes` = ? WHERE `slug` = ? AND `markets` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, TrimDbEntity value) {
    throw null;
  }
}
