/*
 * Supplies Room an UPDATE OR REPLACE that rewrites all four columns of the year row whose id
 * matches.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarYearDbEntity;

class YearUpdateAdapter extends EntityDeletionOrUpdateAdapter<CarYearDbEntity> {
  protected YearUpdateAdapter() {
    super(null);
  }

  /**
   * There are five placeholders: 1 to 4 take the new values and 5 takes the id that selects the
   * row.
   */
  @Override
  public String createQuery() {
    return "UPDATE OR REPLACE `year` SET `id` = ?,`slug` = ?,`name` = ?,`make_slug` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CarYearDbEntity value) {
    throw null;
  }
}
