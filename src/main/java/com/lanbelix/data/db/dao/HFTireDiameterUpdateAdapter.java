/*
 * Rewrites the slug and name of the hf_tire_diameter row whose slug equals the entity's; OR
 * REPLACE removes any other row the update would clash with on a unique constraint.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.HFTireDiameterDbEntity;

class HFTireDiameterUpdateAdapter extends EntityDeletionOrUpdateAdapter<HFTireDiameterDbEntity> {
  protected HFTireDiameterUpdateAdapter() {
    super(null);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR REPLACE `hf_tire_diameter` SET `slug` = ?,`name` = ? WHERE `slug` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, HFTireDiameterDbEntity value) {
    if (value.getSlug() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getSlug());
    }    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }    if (value.getSlug() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getSlug());
    }  }
}
