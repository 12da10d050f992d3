/*
 * Holds a reusable DELETE statement that removes favorites rows whose trim equals the single bound
 * argument.
 */
package com.lanbelix.data.db.dao;

import androidx.room.SharedSQLiteStatement;

class ModelDetailDao_Impl$7 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM favorites WHERE favorites_trim = ?";
  }

  protected ModelDetailDao_Impl$7() {
    super(null);
  }
}
