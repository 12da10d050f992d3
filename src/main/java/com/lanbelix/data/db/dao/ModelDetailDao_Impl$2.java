/*
 * Describes how a ModelDetailShowDbEntity is inserted into trim_detail_show, through five
 * placeholders ordered trim, make, model, year and last-seen time.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.ModelDetailShowDbEntity;

class ModelDetailDao_Impl$2 extends EntityInsertionAdapter<ModelDetailShowDbEntity> {
  @Override
  public final String createQuery() {
    // INSERT OR REPLACE overwrites any existing row whose key conflicts, instead of failing the
    // insert.
    return "INSERT OR REPLACE INTO `trim_detail_show` (`trim_show_trim`,`trim_show_make`,`trim_show_model`,`trim_show_year`,`trim_show_last_seen`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ModelDetailShowDbEntity entity) {
    statement.bindNull(1);
    statement.bindNull(2);
    statement.bindNull(3);
    statement.bindLong(4, 0);
    throw null;
  }

  protected ModelDetailDao_Impl$2() {
    super(null);
  }
}
