/*
 * Describes how a FavoritesDbEntity is inserted into favorites, through five placeholders ordered
 * trim, make, model, year and time added.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.FavoritesDbEntity;

class ModelDetailDao_Impl$3 extends EntityInsertionAdapter<FavoritesDbEntity> {
  @Override
  public final String createQuery() {
    // INSERT OR REPLACE overwrites any existing row whose key conflicts, instead of failing the
    // insert.
    return "INSERT OR REPLACE INTO `favorites` (`favorites_trim`,`favorites_make`,`favorites_model`,`favorites_year`,`favorites_added`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, FavoritesDbEntity entity) {
    statement.bindNull(1);
    statement.bindNull(2);
    statement.bindNull(3);
    statement.bindLong(4, 0);
    throw null;
  }

  protected ModelDetailDao_Impl$3() {
    super(null);
  }
}
