/*
 * Supplies Room a delete on the year table that matches one row by its id column through a single
 * placeholder.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.CarYearDbEntity;

class YearDeletionAdapter extends EntityDeletionOrUpdateAdapter<CarYearDbEntity> {
  protected YearDeletionAdapter() {
    super(null);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `year` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CarYearDbEntity value) {
    throw null;
  }
}
