/*
 * Maps a ModelDetailDbEntity onto an update of its trim_detail row. createQuery sets all 39
 * columns from positions 1 to 39 and finds the row through a 40th placeholder matched against
 * trim_detail_slug. bind fills the positions in that same order from the entity's fields.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.ModelDetailDbEntity;

class ModelDetailDao_Impl$5 extends EntityDeletionOrUpdateAdapter<ModelDetailDbEntity> {
  @Override
  public final String createQuery() {
    // OR REPLACE means that if the new values clash with a unique key held by a different row,
    // that other row is deleted so the update can succeed. Because the WHERE placeholder is
    // separate from the SET slug, the bound values decide whether a row keeps its slug or moves to
    // a new one.
    return "UPDATE OR REPLACE `trim_detail` SET `trim_detail_slug` = ?,`make` = ?,`makeName` = ?,`model` = ?,`modelName` = ?,`trim_year` = ?,`trim_slug` = ?,`trimName` = ?,`body` = ?,`studHoles` = ?,`pcd` = ?,`centreBore` = ?,`lockType` = ?,`lockText` = ?,`boltPattern` = ?,`engineType` = ?,`fuel` = ?,`wheels` = ?,`lastSeenDate` = ?,`addedToFavorites` = ?,`options` = ?,`torque` = ?,`tireType` = ?,`rearAxisStudHoles` = ?,`rearAxisPcd` = ?,`rearAxisCentreBore` = ?,`boltPatternRear` = ?,`market_slug` = ?,`market_abbr` = ?,`market_name` = ?,`market_nameEn` = ?,`generation_name` = ?,`generation_bodies` = ?,`generation_startYear` = ?,`generation_endYear` = ?,`generation_years` = ?,`power_pS` = ?,`power_hp` = ?,`power_kW` = ? WHERE `trim_detail_slug` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ModelDetailDbEntity entity) {
    if (entity.slug == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.slug);
    }
    if (entity.make == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.make);
    }
    if (entity.makeName == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.makeName);
    }
    if (entity.model == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.model);
    }
    if (entity.modelName == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.modelName);
    }
    // Positions follow the SET list. year goes to trim_year at 6, studHoles goes to position 10 as
    // an int widened to long, and pcd and centreBore go to positions 11 and 12 as doubles.
    statement.bindLong(6, entity.year);
    if (entity.trimSlug == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.trimSlug);
    }
    if (entity.trimName == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.trimName);
    }
    if (entity.body == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.body);
    }
    if (entity.studHoles == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.studHoles.intValue());
    }
    if (entity.pcd == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, entity.pcd);
    }
    if (entity.centreBore == null) {
      statement.bindNull(12);
    } else {
      statement.bindDouble(12, entity.centreBore);
    }
    throw null;
  }

  protected ModelDetailDao_Impl$5() {
    super(null);
  }
}
