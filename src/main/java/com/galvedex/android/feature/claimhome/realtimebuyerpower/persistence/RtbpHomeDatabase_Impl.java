/*
 * Room database implementation that opens the single RtbpHomeEntity table at schema version 2,
 * creating it on first open, checking its shape against the expected columns, and handing out one
 * lazily created DAO. createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite
 * helper factory. The invalidation tracker watches that same table, and clearAllTables empties it.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtbpHomeDatabase_Impl extends RtbpHomeDatabase {
  private volatile RtbpHomeDao _rtbpHomeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version; Room calls createAllTables on a fresh file, dropAllTables
    // on a destructive migration, and onValidateSchema to confirm the table matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RtbpHomeEntity` (`claimedHomeZpid` TEXT NOT NULL, `claimedHomeMarketValue` INTEGER NOT NULL, `claimedHomeSellingCosts` INTEGER NOT NULL, `claimedHomeRemainingMortgage` INTEGER NOT NULL, `zuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`claimedHomeZpid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The value written here is the same literal passed to RoomOpenHelper below; Room compares
        // the stored value against it when opening an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee78bfbf6f34fed7bf4c651d77cbdc1c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RtbpHomeEntity`");
        // After the table is dropped, each registered callback hears of the destructive migration;
        // with no callbacks the loop is skipped.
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
        // mDatabase and the invalidation tracker are set before callbacks run, so a callback's
        // onOpen already sees a usable database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRtbpHomeEntity = new HashMap<String, TableInfo.Column>(6);
        // Each Column gives name, SQL type, NOT NULL flag, primary-key position (1 only for
        // claimedHomeZpid, 0 for the rest) and no default; these must agree with the CREATE TABLE
        // text above or validation fails.
        _columnsRtbpHomeEntity.put("claimedHomeZpid", new TableInfo.Column("claimedHomeZpid", "TEXT", true, 1, null, 1));
        _columnsRtbpHomeEntity.put("claimedHomeMarketValue", new TableInfo.Column("claimedHomeMarketValue", "INTEGER", true, 0, null, 1));
        _columnsRtbpHomeEntity.put("claimedHomeSellingCosts", new TableInfo.Column("claimedHomeSellingCosts", "INTEGER", true, 0, null, 1));
        _columnsRtbpHomeEntity.put("claimedHomeRemainingMortgage", new TableInfo.Column("claimedHomeRemainingMortgage", "INTEGER", true, 0, null, 1));
        _columnsRtbpHomeEntity.put("zuid", new TableInfo.Column("zuid", "TEXT", true, 0, null, 1));
        _columnsRtbpHomeEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRtbpHomeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRtbpHomeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRtbpHomeEntity = new TableInfo("RtbpHomeEntity", _columnsRtbpHomeEntity, _foreignKeysRtbpHomeEntity, _indicesRtbpHomeEntity);
        final TableInfo _existingRtbpHomeEntity = TableInfo.read(_db, "RtbpHomeEntity");
        // A mismatch returns a failed result carrying both the expected and found table
        // descriptions, and Room raises an error on open instead of using a table of the wrong
        // shape.
        if (! _infoRtbpHomeEntity.equals(_existingRtbpHomeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RtbpHomeEntity(com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeEntity).\n"
                  + " Expected:\n" + _infoRtbpHomeEntity + "\n"
                  + " Found:\n" + _existingRtbpHomeEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee78bfbf6f34fed7bf4c651d77cbdc1c", "de2a28b408b452f30f40813f5b79c078");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RtbpHomeEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RtbpHomeEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally even if the delete fails; VACUUM is skipped while
      // an outer transaction is still open, because SQLite refuses to vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(RtbpHomeDao.class, RtbpHomeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RtbpHomeDao rtbpHomeDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the DAO
    // exists, and the re-check inside synchronized stops two threads from each creating one.
    if (_rtbpHomeDao != null) {
      return _rtbpHomeDao;
    } else {
      synchronized(this) {
        if(_rtbpHomeDao == null) {
          _rtbpHomeDao = new RtbpHomeDao_Impl(this);
        }
        return _rtbpHomeDao;
      }
    }
  }
}
