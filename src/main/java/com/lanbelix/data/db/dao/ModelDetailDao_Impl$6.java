/*
 * Holds a reusable DELETE statement that removes trim_detail rows whose slug equals the single
 * bound argument.
 */
package com.lanbelix.data.db.dao;

import androidx.room.SharedSQLiteStatement;

class ModelDetailDao_Impl$6 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM trim_detail WHERE trim_detail_slug = ?";
  }

  protected ModelDetailDao_Impl$6() {
    super(null);
  }
}
