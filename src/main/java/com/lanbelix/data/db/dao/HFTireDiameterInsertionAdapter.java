/*
 * Writes an HFTireDiameterDbEntity into hf_tire_diameter as slug and name, using INSERT OR REPLACE
 * so a row that clashes on a unique constraint is replaced instead of rejected.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.HFTireDiameterDbEntity;

class HFTireDiameterInsertionAdapter extends EntityInsertionAdapter<HFTireDiameterDbEntity> {
  protected HFTireDiameterInsertionAdapter() {
    super(null);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `hf_tire_diameter` (`slug`,`name`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, HFTireDiameterDbEntity value) {
    // Indexes are 1-based and follow the column list, slug at 1 and name at 2; a null field binds
    // SQL NULL.
    if (value.getSlug() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getSlug());
    }    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }  }
}
