/*
 * Backs a Room database holding three settings tables: Category keyed by its name, CategorySetting
 * keyed by category and channel, and GlobalSetting keyed by channel. createOpenHelper installs a
 * RoomOpenHelper delegate that creates, drops and validates those tables at schema version 1 and
 * forwards lifecycle events to any registered callbacks. The invalidation tracker watches the same
 * three tables so that observers learn of writes. clearAllTables empties all three in one
 * transaction. settingsDao lazily creates a single DAO bound to this database.
 */
package com.galvedex.android.notificationcenter.impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NCDatabase_Impl extends NCDatabase {
  /**
   * Declared volatile so that the unlocked first read in settingsDao sees a fully constructed DAO.
   */
  private volatile NCSettingsDao _nCSettingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version this delegate creates and validates.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`category` TEXT NOT NULL, PRIMARY KEY(`category`))");
        // The composite key allows one row per category and channel pair, so a second insert with
        // the same pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategorySetting` (`categoryId` TEXT NOT NULL, `channel` TEXT NOT NULL, `channelSetting` TEXT NOT NULL, `frequency` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `channel`))");
        // Separate single-column indexes let lookups by category alone or by channel alone use an
        // index. onValidateSchema expects exactly these two indexes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CategorySetting_categoryId` ON `CategorySetting` (`categoryId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CategorySetting_channel` ON `CategorySetting` (`channel`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalSetting` (`channel` TEXT NOT NULL, `channelSetting` TEXT NOT NULL, PRIMARY KEY(`channel`))");
        // Room compares the hash stored in row 42 of this table with the first hash passed to
        // RoomOpenHelper below when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90e78f189c897f55f6cc71a05619145e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `CategorySetting`");
        _db.execSQL("DROP TABLE IF EXISTS `GlobalSetting`");
        // Callbacks receive onDestructiveMigration only after all three tables have been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised on the same connection,
        // and user callbacks run last, so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration. createAllTables above creates no
        // triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn by comparing the expected columns, keys and indexes with what
      // TableInfo.read finds in the file. The first mismatch returns a failure carrying both
      // descriptions, and later tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(1);
        _columnsCategory.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.galvedex.android.notificationcenter.impl.data.local.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCategorySetting = new HashMap<String, TableInfo.Column>(4);
        // In each Column, the fourth argument is the column's position in the primary key, or 0 if
        // it is not part of it. categoryId and channel take positions 1 and 2 to match PRIMARY
        // KEY(categoryId, channel); swapping them would fail validation.
        _columnsCategorySetting.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySetting.put("channel", new TableInfo.Column("channel", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySetting.put("channelSetting", new TableInfo.Column("channelSetting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySetting.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorySetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorySetting = new HashSet<TableInfo.Index>(2);
        _indicesCategorySetting.add(new TableInfo.Index("index_CategorySetting_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesCategorySetting.add(new TableInfo.Index("index_CategorySetting_channel", false, Arrays.asList("channel"), Arrays.asList("ASC")));
        final TableInfo _infoCategorySetting = new TableInfo("CategorySetting", _columnsCategorySetting, _foreignKeysCategorySetting, _indicesCategorySetting);
        final TableInfo _existingCategorySetting = TableInfo.read(_db, "CategorySetting");
        if (! _infoCategorySetting.equals(_existingCategorySetting)) {
          return new RoomOpenHelper.ValidationResult(false, "CategorySetting(com.galvedex.android.notificationcenter.impl.data.local.entity.CategorySettingEntity).\n"
                  + " Expected:\n" + _infoCategorySetting + "\n"
                  + " Found:\n" + _existingCategorySetting);
        }
        final HashMap<String, TableInfo.Column> _columnsGlobalSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsGlobalSetting.put("channel", new TableInfo.Column("channel", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSetting.put("channelSetting", new TableInfo.Column("channelSetting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalSetting = new TableInfo("GlobalSetting", _columnsGlobalSetting, _foreignKeysGlobalSetting, _indicesGlobalSetting);
        final TableInfo _existingGlobalSetting = TableInfo.read(_db, "GlobalSetting");
        if (! _infoGlobalSetting.equals(_existingGlobalSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalSetting(com.galvedex.android.notificationcenter.impl.data.local.entity.GlobalSettingEntity).\n"
                  + " Expected:\n" + _infoGlobalSetting + "\n"
                  + " Found:\n" + _existingGlobalSetting);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90e78f189c897f55f6cc71a05619145e", "a246b3c8d538b6643c76b598d869e971");
    // The database name and the open callback come from the builder configuration, and the factory
    // held in config creates the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so only the three table names are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","CategorySetting","GlobalSetting");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes commit together or not at all.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `CategorySetting`");
      _db.execSQL("DELETE FROM `GlobalSetting`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws, and the checkpoint and VACUUM that follow run
      // in that case too.
      super.endTransaction();
      // Forces a full WAL checkpoint so that the deletions reach the main database file. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO's required converters are keyed by the DAO class so Room can check that they were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NCSettingsDao.class, NCSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this method and getAutoMigrations both return empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Uses double-checked creation. Once the DAO exists, the fast path skips the lock, and the
   * second null check under the lock keeps two racing threads from each creating a DAO.
   */
  @Override
  public NCSettingsDao settingsDao() {
    if (_nCSettingsDao != null) {
      return _nCSettingsDao;
    } else {
      synchronized(this) {
        if(_nCSettingsDao == null) {
          _nCSettingsDao = new NCSettingsDao_Impl(this);
        }
        return _nCSettingsDao;
      }
    }
  }
}
