/*
 * Supplies Room an INSERT OR REPLACE into year for id, slug, name and make_slug, so a clashing row
 * is overwritten.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarYearDbEntity;

class YearInsertionAdapter extends EntityInsertionAdapter<CarYearDbEntity> {
  protected YearInsertionAdapter() {
    super(null);
  }

  /**
   * Placeholders 1 to 4 follow the column order: id, slug, name, then make_slug.
   */
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `year` (`id`,`slug`,`name`,`make_slug`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CarYearDbEntity value) {
    throw null;
  }
}
