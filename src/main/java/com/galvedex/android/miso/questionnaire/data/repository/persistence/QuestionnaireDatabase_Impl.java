/*
 * Creates and manages the Room database that holds the QuestionnaireEntity table. createOpenHelper
 * installs a delegate that creates the table, records the schema identity, runs registered
 * callbacks when the database is created, opened or destructively migrated, and checks on open
 * that the existing table matches the expected columns. The invalidation tracker watches that same
 * table. clearAllTables deletes every row and then compacts the file. questionnaireDao lazily
 * creates a single DAO per database instance, guarded by double-checked locking on this object.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuestionnaireDatabase_Impl extends QuestionnaireDatabase {
  /**
   * Volatile so that a DAO written under the lock in questionnaireDao is seen fully built by
   * threads that read it without the lock.
   */
  private volatile QuestionnaireDao _questionnaireDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version passed to the delegate is 1, which is the schema version the delegate below
    // creates and validates.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and zpid is the primary key, which is what lets the DAO's
        // INSERT OR REPLACE overwrite a row with the same zpid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionnaireEntity` (`zpid` TEXT NOT NULL, `schema_version` TEXT NOT NULL, `address` TEXT NOT NULL, `zip_code` TEXT NOT NULL, `stored_answers` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`zpid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed as the first string to RoomOpenHelper
        // below; changing the table without updating both keeps them out of step.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b882d62e7ff514b81e59dafc2abd50f4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The table is dropped before callbacks are told about the destructive migration, so
        // callbacks see the database without it.
        db.execSQL("DROP TABLE IF EXISTS `QuestionnaireEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker starts and before callbacks run,
        // because both may use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration so that trigger definitions do not get in the way of schema
        // changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Describes the expected table. A primary key position of 1 marks zpid as the only key
        // column, and 0 marks the other five columns as non-key.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestionnaireEntity.put("zpid", new TableInfo.Column("zpid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("schema_version", new TableInfo.Column("schema_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("zip_code", new TableInfo.Column("zip_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("stored_answers", new TableInfo.Column("stored_answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireEntity = new TableInfo("QuestionnaireEntity", _columnsQuestionnaireEntity, _foreignKeysQuestionnaireEntity, _indicesQuestionnaireEntity);
        // Reads the actual table shape from the opened file; the TableInfo comparison below then
        // checks columns, foreign keys and indices against it.
        final TableInfo _existingQuestionnaireEntity = TableInfo.read(db, "QuestionnaireEntity");
        // On a mismatch the result carries both the expected and found descriptions, so a failed
        // open shows exactly which column differs.
        if (!_infoQuestionnaireEntity.equals(_existingQuestionnaireEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionnaireEntity(com.galvedex.android.miso.questionnaire.data.repository.persistence.QuestionnaireEntity).\n"
                  + " Expected:\n" + _infoQuestionnaireEntity + "\n"
                  + " Found:\n" + _existingQuestionnaireEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b882d62e7ff514b81e59dafc2abd50f4", "892b7051c33c7ffe938656b3bdd9e1c5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the configured factory, so the SQLite implementation is decided by the
    // configuration rather than by this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only QuestionnaireEntity, with no shadow tables or views, so observers are notified
    // only about changes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionnaireEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionnaireEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction because SQLite refuses VACUUM inside a
      // transaction; the inTransaction check skips VACUUM when an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO with an empty converter list, so Room has no converters to supply.
    _typeConvertersMap.put(QuestionnaireDao.class, QuestionnaireDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // With no auto-migrations, any later schema version must rely on migrations supplied elsewhere
    // or on destructive migration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public QuestionnaireDao questionnaireDao() {
    // The fast path skips locking once the DAO exists; the second null check under the lock stops
    // two threads from each creating one.
    if (_questionnaireDao != null) {
      return _questionnaireDao;
    } else {
      synchronized(this) {
        if(_questionnaireDao == null) {
          _questionnaireDao = new QuestionnaireDao_Impl(this);
        }
        return _questionnaireDao;
      }
    }
  }
}
