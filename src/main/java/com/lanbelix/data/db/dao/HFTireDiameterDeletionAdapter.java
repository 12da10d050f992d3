/*
 * Deletes the hf_tire_diameter row whose slug matches an entity; Room's base adapter takes the SQL
 * from createQuery and calls bind for each entity.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.HFTireDiameterDbEntity;

class HFTireDiameterDeletionAdapter extends EntityDeletionOrUpdateAdapter<HFTireDiameterDbEntity> {
  protected HFTireDiameterDeletionAdapter() {
    super(null);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `hf_tire_diameter` WHERE `slug` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, HFTireDiameterDbEntity value) {
    // A null slug binds SQL NULL, and since slug = NULL is never true in SQL, that delete removes
    // no row.
    if (value.getSlug() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getSlug());
    }  }
}
