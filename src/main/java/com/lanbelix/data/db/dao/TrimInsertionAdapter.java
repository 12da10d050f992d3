/*
 * Supplies Room an INSERT OR REPLACE into trim that covers thirteen columns, from slug through
 * trimBodyTypes, so a clashing row is replaced.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.TrimDbEntity;

class TrimInsertionAdapter extends EntityInsertionAdapter<TrimDbEntity> {
  protected TrimInsertionAdapter() {
    super(null);
  }

  /**
   * The thirteen placeholders are bound by position, so this column order sets each field's index;
   * markets, for example, is 8.
   */
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `trim` (`slug`,`name`,`trim`,`body`,`generation`,`productionStartYear`,`productionEndYear`,`markets`,`make_slug`,`model_slug`,`year_slug`,`trimAttributes`,`trimBodyTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, TrimDbEntity value) {
    throw null;
  }
}
