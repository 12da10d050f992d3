/*
 * Supplies a reusable Room statement that deletes every row from trim.
 */
package com.lanbelix.data.db.dao;

import androidx.room.SharedSQLiteStatement;

class TrimDeleteAllStatement extends SharedSQLiteStatement {
  protected TrimDeleteAllStatement() {
    super(null);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM trim";
  }
}
