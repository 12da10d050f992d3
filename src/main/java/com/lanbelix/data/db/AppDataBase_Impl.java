/*
 * Builds, checks and manages a local SQLite database of ten tables through Room's open-helper
 * lifecycle. createOpenHelper wraps an anonymous delegate in a RoomOpenHelper and hands it to the
 * configured factory, so the delegate's hooks run when the file is opened. On a new file the
 * tables are created and stamped with an identity hash. On a destructive rebuild they are dropped,
 * and after a migration their shapes are validated. Every open records the database and starts the
 * invalidation tracker. clearAllTables empties the data in one transaction, and
 * historyFavoritesDao lazily builds one shared DAO.
 */
package com.lanbelix.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanbelix.data.db.dao.CarMakeDao;
import com.lanbelix.data.db.dao.CarModelDao;
import com.lanbelix.data.db.dao.CarTrimDao;
import com.lanbelix.data.db.dao.CarYearDao;
import com.lanbelix.data.db.dao.HFTireDiameterDao;
import com.lanbelix.data.db.dao.HistoryFavoritesDao;
import com.lanbelix.data.db.dao.HistoryFavoritesDao_Impl;
import com.lanbelix.data.db.dao.ModelDetailDao;
import com.lanbelix.data.db.dao.TireWidthDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose table list appears in five places: createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. A table that is added, renamed
 * or reshaped in one place has to be matched in the others. The identity hash written at creation
 * and the one passed to RoomOpenHelper also have to be matched, or opening an existing file will
 * fail validation or its identity check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cached DAO, null until the first call to historyFavoritesDao. It is volatile so a thread that
  // reads it outside the lock sees the reference published by the thread that assigned it under
  // the lock.
  public volatile HistoryFavoritesDao_Impl _historyFavoritesDao;

  // Only wires the callback and configuration together and returns the factory's helper. The
  // delegate hooks below run later, when that helper actually opens the database file.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // stored database version to decide between creating, migrating or rebuilding.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs on a new database. It creates all ten tables and the three secondary indexes with IF
      // NOT EXISTS, then writes the identity hash that later opens compare against the first hash
      // passed to the RoomOpenHelper constructor.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `make` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        // Despite its name, year.slug is an INTEGER column; the primary key is the TEXT id.
        // make_slug gets its own non-unique index on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `year` (`id` TEXT NOT NULL, `slug` INTEGER NOT NULL, `name` TEXT NOT NULL, `make_slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_year_make_slug` ON `year` (`make_slug`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `nameEn` TEXT NOT NULL, `make_slug` TEXT NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_model_make_slug` ON `model` (`make_slug`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_model_year` ON `model` (`year`)");
        // trim has a composite primary key (slug, markets), so one slug may occur once per
        // distinct markets value. A second row with the same pair violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trim` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `trim` TEXT, `body` TEXT, `generation` TEXT, `productionStartYear` INTEGER, `productionEndYear` INTEGER, `markets` TEXT NOT NULL, `make_slug` TEXT NOT NULL, `model_slug` TEXT NOT NULL, `year_slug` INTEGER NOT NULL, `trimAttributes` TEXT, `trimBodyTypes` TEXT, PRIMARY KEY(`slug`, `markets`))");
        // trim_detail keys only on trim_detail_slug. Its market_ and generation_ prefixed columns
        // are NOT NULL, while the power_ group and the rear-axis columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trim_detail` (`trim_detail_slug` TEXT NOT NULL, `make` TEXT NOT NULL, `makeName` TEXT, `model` TEXT NOT NULL, `modelName` TEXT, `trim_year` INTEGER NOT NULL, `trim_slug` TEXT, `trimName` TEXT, `body` TEXT, `studHoles` INTEGER, `pcd` REAL, `centreBore` REAL, `lockType` TEXT NOT NULL, `lockText` TEXT, `boltPattern` TEXT NOT NULL, `engineType` TEXT, `fuel` TEXT, `wheels` TEXT NOT NULL, `lastSeenDate` INTEGER, `addedToFavorites` INTEGER, `options` TEXT NOT NULL, `torque` TEXT, `tireType` TEXT, `rearAxisStudHoles` INTEGER, `rearAxisPcd` REAL, `rearAxisCentreBore` REAL, `boltPatternRear` TEXT, `market_slug` TEXT NOT NULL, `market_abbr` TEXT NOT NULL, `market_name` TEXT NOT NULL, `market_nameEn` TEXT NOT NULL, `generation_name` TEXT NOT NULL, `generation_bodies` TEXT NOT NULL, `generation_startYear` INTEGER NOT NULL, `generation_endYear` INTEGER NOT NULL, `generation_years` TEXT NOT NULL, `power_pS` REAL, `power_hp` REAL, `power_kW` REAL, PRIMARY KEY(`trim_detail_slug`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trim_detail_show` (`trim_show_trim` TEXT NOT NULL, `trim_show_make` TEXT NOT NULL, `trim_show_model` TEXT NOT NULL, `trim_show_year` INTEGER NOT NULL, `trim_show_last_seen` INTEGER NOT NULL, PRIMARY KEY(`trim_show_trim`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`favorites_trim` TEXT NOT NULL, `favorites_make` TEXT NOT NULL, `favorites_model` TEXT NOT NULL, `favorites_year` INTEGER NOT NULL, `favorites_added` INTEGER NOT NULL, PRIMARY KEY(`favorites_trim`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tire_width` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hf_tire_diameter` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        // history's primary key is uid even though it is declared last, and the validation below
        // expects uid at key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`makeSlug` TEXT NOT NULL, `makeName` TEXT NOT NULL, `modelSlug` TEXT NOT NULL, `modelName` TEXT NOT NULL, `generationSlug` TEXT NOT NULL, `generationName` TEXT NOT NULL, `modificationSlug` TEXT NOT NULL, `modificationName` TEXT NOT NULL, `image` TEXT, `dateSeen` INTEGER NOT NULL, `dateAddedToFavorites` INTEGER, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 with INSERT OR REPLACE keeps room_master_table at a single row, even if
        // creation reruns on an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '213806b18b14c08c219b23642b08820a')");
      }

      // Drops the ten data tables but leaves room_master_table. The registered callbacks are
      // notified only after the drops, so they see an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `make`");
        _db.execSQL("DROP TABLE IF EXISTS `year`");
        _db.execSQL("DROP TABLE IF EXISTS `model`");
        _db.execSQL("DROP TABLE IF EXISTS `trim`");
        _db.execSQL("DROP TABLE IF EXISTS `trim_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `trim_detail_show`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `tire_width`");
        _db.execSQL("DROP TABLE IF EXISTS `hf_tire_diameter`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        // mCallbacks is null when no callbacks were registered, hence the guard before each loop
        // in these hooks.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Only relays creation to registered callbacks; the schema itself is built in
      // createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Runs on every open. mDatabase is assigned and the invalidation tracker initialised before
      // any user callback runs, so a callback that queries through Room already has a database and
      // change tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // No work is needed before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, DBUtil removes full-text-search sync triggers. None of the CREATE TABLE
      // statements above makes an FTS table, so this only clears triggers left in the file.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in a fixed order: make, year, model, trim, trim_detail,
      // trim_detail_show, favorites, tire_width, hf_tire_diameter, history. It returns at the
      // first mismatch with a message naming the table and its entity class and printing the
      // expected and found shapes. Later tables are not checked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMake = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 when not in it), default value (none) and origin. Here slug has position 1 and the
        // others 0, so slug alone is the key.
        _columnsMake.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMake.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMake.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMake = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMake = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMake = new TableInfo("make", _columnsMake, _foreignKeysMake, _indicesMake);
        // TableInfo.read inspects the live table. Any difference in columns, key positions,
        // foreign keys or indexes makes equals false and fails validation for this table.
        final TableInfo _existingMake = TableInfo.read(_db, "make");
        if (!_infoMake.equals(_existingMake)) {
          return new RoomOpenHelper.ValidationResult(false, "make(com.lanbelix.data.db.entity.CarMakeDbEntity).\n"
                  + " Expected:\n" + _infoMake + "\n"
                  + " Found:\n" + _existingMake);
        }
        final HashMap<String, TableInfo.Column> _columnsYear = new HashMap<String, TableInfo.Column>(4);
        _columnsYear.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYear.put("slug", new TableInfo.Column("slug", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYear.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYear.put("make_slug", new TableInfo.Column("make_slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYear = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYear = new HashSet<TableInfo.Index>(1);
        // The expected index has this name, is not unique, and covers make_slug in ascending
        // order, matching the CREATE INDEX for year. A file without it fails here even if every
        // column matches.
        _indicesYear.add(new TableInfo.Index("index_year_make_slug", false, Arrays.asList("make_slug"), Arrays.asList("ASC")));
        final TableInfo _infoYear = new TableInfo("year", _columnsYear, _foreignKeysYear, _indicesYear);
        final TableInfo _existingYear = TableInfo.read(_db, "year");
        if (!_infoYear.equals(_existingYear)) {
          return new RoomOpenHelper.ValidationResult(false, "year(com.lanbelix.data.db.entity.CarYearDbEntity).\n"
                  + " Expected:\n" + _infoYear + "\n"
                  + " Found:\n" + _existingYear);
        }
        final HashMap<String, TableInfo.Column> _columnsModel = new HashMap<String, TableInfo.Column>(6);
        _columnsModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("nameEn", new TableInfo.Column("nameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("make_slug", new TableInfo.Column("make_slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModel = new HashSet<TableInfo.ForeignKey>(0);
        // model expects both non-unique indexes, one on make_slug and one on year, each with one
        // ascending column.
        final HashSet<TableInfo.Index> _indicesModel = new HashSet<TableInfo.Index>(2);
        _indicesModel.add(new TableInfo.Index("index_model_make_slug", false, Arrays.asList("make_slug"), Arrays.asList("ASC")));
        _indicesModel.add(new TableInfo.Index("index_model_year", false, Arrays.asList("year"), Arrays.asList("ASC")));
        final TableInfo _infoModel = new TableInfo("model", _columnsModel, _foreignKeysModel, _indicesModel);
        final TableInfo _existingModel = TableInfo.read(_db, "model");
        if (!_infoModel.equals(_existingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "model(com.lanbelix.data.db.entity.CarModelDbEntity).\n"
                  + " Expected:\n" + _infoModel + "\n"
                  + " Found:\n" + _existingModel);
        }
        // The capacity of 13 equals the number of trim columns put below.
        final HashMap<String, TableInfo.Column> _columnsTrim = new HashMap<String, TableInfo.Column>(13);
        _columnsTrim.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("trim", new TableInfo.Column("trim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("generation", new TableInfo.Column("generation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("productionStartYear", new TableInfo.Column("productionStartYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("productionEndYear", new TableInfo.Column("productionEndYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // markets carries key position 2 and slug position 1, matching the column order in PRIMARY
        // KEY(`slug`, `markets`) in createAllTables.
        _columnsTrim.put("markets", new TableInfo.Column("markets", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("make_slug", new TableInfo.Column("make_slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("model_slug", new TableInfo.Column("model_slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("year_slug", new TableInfo.Column("year_slug", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("trimAttributes", new TableInfo.Column("trimAttributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("trimBodyTypes", new TableInfo.Column("trimBodyTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrim = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrim = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrim = new TableInfo("trim", _columnsTrim, _foreignKeysTrim, _indicesTrim);
        final TableInfo _existingTrim = TableInfo.read(_db, "trim");
        if (!_infoTrim.equals(_existingTrim)) {
          return new RoomOpenHelper.ValidationResult(false, "trim(com.lanbelix.data.db.entity.TrimDbEntity).\n"
                  + " Expected:\n" + _infoTrim + "\n"
                  + " Found:\n" + _existingTrim);
        }
        // The capacity of 39 matches the trim_detail column count. The NOT NULL flags below must
        // agree with the CREATE TABLE text, for example false for makeName and true for lockType.
        final HashMap<String, TableInfo.Column> _columnsTrimDetail = new HashMap<String, TableInfo.Column>(39);
        _columnsTrimDetail.put("trim_detail_slug", new TableInfo.Column("trim_detail_slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("make", new TableInfo.Column("make", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("makeName", new TableInfo.Column("makeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("trim_year", new TableInfo.Column("trim_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("trim_slug", new TableInfo.Column("trim_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("trimName", new TableInfo.Column("trimName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("studHoles", new TableInfo.Column("studHoles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("pcd", new TableInfo.Column("pcd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("centreBore", new TableInfo.Column("centreBore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("lockType", new TableInfo.Column("lockType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("lockText", new TableInfo.Column("lockText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("boltPattern", new TableInfo.Column("boltPattern", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("engineType", new TableInfo.Column("engineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("fuel", new TableInfo.Column("fuel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("wheels", new TableInfo.Column("wheels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("lastSeenDate", new TableInfo.Column("lastSeenDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("addedToFavorites", new TableInfo.Column("addedToFavorites", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("torque", new TableInfo.Column("torque", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("tireType", new TableInfo.Column("tireType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("rearAxisStudHoles", new TableInfo.Column("rearAxisStudHoles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("rearAxisPcd", new TableInfo.Column("rearAxisPcd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("rearAxisCentreBore", new TableInfo.Column("rearAxisCentreBore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("boltPatternRear", new TableInfo.Column("boltPatternRear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("market_slug", new TableInfo.Column("market_slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("market_abbr", new TableInfo.Column("market_abbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("market_name", new TableInfo.Column("market_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("market_nameEn", new TableInfo.Column("market_nameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("generation_name", new TableInfo.Column("generation_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("generation_bodies", new TableInfo.Column("generation_bodies", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("generation_startYear", new TableInfo.Column("generation_startYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("generation_endYear", new TableInfo.Column("generation_endYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("generation_years", new TableInfo.Column("generation_years", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three power_ columns are nullable REAL, mirroring `power_pS` REAL without NOT NULL
        // in the CREATE statement.
        _columnsTrimDetail.put("power_pS", new TableInfo.Column("power_pS", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("power_hp", new TableInfo.Column("power_hp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetail.put("power_kW", new TableInfo.Column("power_kW", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrimDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrimDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrimDetail = new TableInfo("trim_detail", _columnsTrimDetail, _foreignKeysTrimDetail, _indicesTrimDetail);
        final TableInfo _existingTrimDetail = TableInfo.read(_db, "trim_detail");
        if (!_infoTrimDetail.equals(_existingTrimDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "trim_detail(com.lanbelix.data.db.entity.ModelDetailDbEntity).\n"
                  + " Expected:\n" + _infoTrimDetail + "\n"
                  + " Found:\n" + _existingTrimDetail);
        }
        // trim_detail_show and favorites have the same five-column layout with different prefixes.
        // In each, the trim column is the sole primary key and all columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTrimDetailShow = new HashMap<String, TableInfo.Column>(5);
        _columnsTrimDetailShow.put("trim_show_trim", new TableInfo.Column("trim_show_trim", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetailShow.put("trim_show_make", new TableInfo.Column("trim_show_make", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetailShow.put("trim_show_model", new TableInfo.Column("trim_show_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetailShow.put("trim_show_year", new TableInfo.Column("trim_show_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrimDetailShow.put("trim_show_last_seen", new TableInfo.Column("trim_show_last_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrimDetailShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrimDetailShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrimDetailShow = new TableInfo("trim_detail_show", _columnsTrimDetailShow, _foreignKeysTrimDetailShow, _indicesTrimDetailShow);
        final TableInfo _existingTrimDetailShow = TableInfo.read(_db, "trim_detail_show");
        if (!_infoTrimDetailShow.equals(_existingTrimDetailShow)) {
          return new RoomOpenHelper.ValidationResult(false, "trim_detail_show(com.lanbelix.data.db.entity.ModelDetailShowDbEntity).\n"
                  + " Expected:\n" + _infoTrimDetailShow + "\n"
                  + " Found:\n" + _existingTrimDetailShow);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(5);
        _columnsFavorites.put("favorites_trim", new TableInfo.Column("favorites_trim", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("favorites_make", new TableInfo.Column("favorites_make", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("favorites_model", new TableInfo.Column("favorites_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("favorites_year", new TableInfo.Column("favorites_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("favorites_added", new TableInfo.Column("favorites_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(_db, "favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(com.lanbelix.data.db.entity.FavoritesDbEntity).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        // tire_width and hf_tire_diameter share one shape: a TEXT slug key and a TEXT name, both
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTireWidth = new HashMap<String, TableInfo.Column>(2);
        _columnsTireWidth.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTireWidth.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTireWidth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTireWidth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTireWidth = new TableInfo("tire_width", _columnsTireWidth, _foreignKeysTireWidth, _indicesTireWidth);
        final TableInfo _existingTireWidth = TableInfo.read(_db, "tire_width");
        if (!_infoTireWidth.equals(_existingTireWidth)) {
          return new RoomOpenHelper.ValidationResult(false, "tire_width(com.lanbelix.data.db.entity.TireWidthDbEntity).\n"
                  + " Expected:\n" + _infoTireWidth + "\n"
                  + " Found:\n" + _existingTireWidth);
        }
        final HashMap<String, TableInfo.Column> _columnsHfTireDiameter = new HashMap<String, TableInfo.Column>(2);
        _columnsHfTireDiameter.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHfTireDiameter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHfTireDiameter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHfTireDiameter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHfTireDiameter = new TableInfo("hf_tire_diameter", _columnsHfTireDiameter, _foreignKeysHfTireDiameter, _indicesHfTireDiameter);
        final TableInfo _existingHfTireDiameter = TableInfo.read(_db, "hf_tire_diameter");
        if (!_infoHfTireDiameter.equals(_existingHfTireDiameter)) {
          return new RoomOpenHelper.ValidationResult(false, "hf_tire_diameter(com.lanbelix.data.db.entity.HFTireDiameterDbEntity).\n"
                  + " Expected:\n" + _infoHfTireDiameter + "\n"
                  + " Found:\n" + _existingHfTireDiameter);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsHistory.put("makeSlug", new TableInfo.Column("makeSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("makeName", new TableInfo.Column("makeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("modelSlug", new TableInfo.Column("modelSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("modelName", new TableInfo.Column("modelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("generationSlug", new TableInfo.Column("generationSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("generationName", new TableInfo.Column("generationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("modificationSlug", new TableInfo.Column("modificationSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("modificationName", new TableInfo.Column("modificationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("dateSeen", new TableInfo.Column("dateSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("dateAddedToFavorites", new TableInfo.Column("dateAddedToFavorites", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uid is put last but gets key position 1. The order of put calls does not matter because
        // columns are looked up by name in the map.
        _columnsHistory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.lanbelix.data.db.entity.HistoryFavoriteDbEntity).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // Reached only when all ten tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "213806b18b14c08c219b23642b08820a", "5ac53cc5547bca8aec16edd927a9c4dc");
    // Only the context, the database name from the configuration and the RoomOpenHelper callback
    // are set on the helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration picks the concrete SQLite helper implementation;
    // this class supplies only the callback and name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches the same ten tables that createAllTables makes. The shadow-table and view maps are
  // empty because the schema has no FTS tables and no views.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "make","year","model","trim","trim_detail","trim_detail_show","favorites","tire_width","hf_tire_diameter","history");
  }

  // Deletes every row from all ten tables but keeps the tables, indexes and room_master_table.
  // assertNotMainThread rejects a call from the main thread unless the builder allowed main-thread
  // queries.
  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction uses the RoomDatabase methods rather than _db directly, so Room's own
      // bookkeeping wraps the ten deletes. If any delete throws, setTransactionSuccessful is
      // skipped.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `make`");
      _db.execSQL("DELETE FROM `year`");
      _db.execSQL("DELETE FROM `model`");
      _db.execSQL("DELETE FROM `trim`");
      _db.execSQL("DELETE FROM `trim_detail`");
      _db.execSQL("DELETE FROM `trim_detail_show`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `tire_width`");
      _db.execSQL("DELETE FROM `hf_tire_diameter`");
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction always ends. It commits when marked successful and
      // otherwise rolls back every delete made so far.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open. Otherwise it rebuilds the file to reclaim the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the eight DAO interfaces to the type-converter classes it needs. Every list is
  // empty, so Room has no converter instances to supply to any of them.
  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CarMakeDao.class, Collections.emptyList());
    _typeConvertersMap.put(CarYearDao.class, Collections.emptyList());
    _typeConvertersMap.put(CarModelDao.class, Collections.emptyList());
    _typeConvertersMap.put(CarTrimDao.class, Collections.emptyList());
    _typeConvertersMap.put(ModelDetailDao.class, Collections.emptyList());
    _typeConvertersMap.put(TireWidthDao.class, Collections.emptyList());
    _typeConvertersMap.put(HFTireDiameterDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryFavoritesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns an empty set: there are no auto-migration specs for Room to require or create.
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list on each call, so no automatic migrations are registered for version
  // changes.
  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  // Uses double-checked locking. Once the DAO exists, callers return the cached instance without
  // taking the lock. The first callers synchronise on this database so that only one
  // HistoryFavoritesDao_Impl is constructed.
  @Override
  public final HistoryFavoritesDao historyFavoritesDao() {
    if (_historyFavoritesDao != null) {
      return _historyFavoritesDao;
    } else {
      synchronized(this) {
        // The second null check is needed because another thread may have built and assigned the
        // DAO between the unlocked test and acquiring the lock. Without it, two instances could be
        // created.
        if(_historyFavoritesDao == null) {
          _historyFavoritesDao = new HistoryFavoritesDao_Impl(this);
        }
        return _historyFavoritesDao;
      }
    }
  }
}
