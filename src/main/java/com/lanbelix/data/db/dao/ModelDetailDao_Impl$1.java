/*
 * Maps a ModelDetailDbEntity onto one row of the trim_detail table for Room inserts. createQuery
 * supplies the SQL with 39 positional placeholders in column order, and bind writes the entity's
 * fields into those positions, so the value bound at position n lands in the n-th listed column.
 */
package com.lanbelix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelix.data.db.entity.ModelDetailDbEntity;

class ModelDetailDao_Impl$1 extends EntityInsertionAdapter<ModelDetailDbEntity> {
  @Override
  public final String createQuery() {
    // INSERT OR REPLACE makes a row that clashes with an existing row on a key or unique column
    // replace that row instead of failing the insert. For example, inserting the same slug twice
    // leaves one row holding the second set of values.
    return "INSERT OR REPLACE INTO `trim_detail` (`trim_detail_slug`,`make`,`makeName`,`model`,`modelName`,`trim_year`,`trim_slug`,`trimName`,`body`,`studHoles`,`pcd`,`centreBore`,`lockType`,`lockText`,`boltPattern`,`engineType`,`fuel`,`wheels`,`lastSeenDate`,`addedToFavorites`,`options`,`torque`,`tireType`,`rearAxisStudHoles`,`rearAxisPcd`,`rearAxisCentreBore`,`boltPatternRear`,`market_slug`,`market_abbr`,`market_name`,`market_nameEn`,`generation_name`,`generation_bodies`,`generation_startYear`,`generation_endYear`,`generation_years`,`power_pS`,`power_hp`,`power_kW`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ModelDetailDbEntity entity) {
    // Each nullable reference field is checked first because bindString does not take null, so a
    // null field is stored as SQL NULL through bindNull.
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
    // year is bound directly, with no null check, into trim_year at position 6.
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
      // studHoles is taken as its int value and widened to long for binding, while pcd and
      // centreBore below go in as doubles.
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

  protected ModelDetailDao_Impl$1() {
    super(null);
  }
}
