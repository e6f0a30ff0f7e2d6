/*
 * Builds the Room database that holds the message and attachment tables. createOpenHelper gives a
 * RoomOpenHelper a delegate that creates both tables at version 28 and drops them on destructive
 * migration. On open, the delegate stores the database, starts invalidation tracking and then
 * forwards the event to any registered callbacks. The invalidation tracker watches the two tables
 * so that observers hear of writes to them. Each DAO is built lazily and only once under the
 * instance lock, and clearAllTables empties both tables in one transaction.
 */
package com.galvedex.satellite.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation of the message and attachment tables at schema version 28. The
 * messagecounts entity has no columns, so it gets no table.
 */
public final class SatelliteDatabase_Impl extends SatelliteDatabase {
  /**
   * Volatile so that the unlocked read in messageDao sees a DAO that was fully built on another
   * thread.
   */
  private volatile MessageDao _messageDao;

  private volatile AttachmentDao _attachmentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate carries the schema version, and the first string after it matches the identity
    // hash written into room_master_table when the tables are created.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(28) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Nullability follows the Message fields: non-null String, Boolean and Long fields get NOT
        // NULL, and Booleans are stored as INTEGER. The three-column key lets messageId "m1"
        // appear once under conversation "c1" and again under "c2".
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `senderName` TEXT, `senderEmail` TEXT, `referenceEmail` TEXT NOT NULL, `referenceName` TEXT NOT NULL, `isMessageOwner` INTEGER NOT NULL, `message` TEXT, `messageDate` INTEGER, `messageType` TEXT, `conversationId` TEXT NOT NULL, `inquiryId` TEXT, `listingAlias` TEXT NOT NULL, `address` TEXT, `lastReadTimestampMs` INTEGER, `status` TEXT, `hasUnreadMessage` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isSpam` INTEGER NOT NULL, `isActive` INTEGER, `messageLinkId` TEXT, `messageLinkUrl` TEXT, `messageLinkText` TEXT, `messageLinkLinkData` TEXT, `title` TEXT, `uiTreatmentType` TEXT, `photoUrl` TEXT, `rentalPrice` TEXT, `beds` TEXT, `numBathroomsLow` TEXT, `numBathroomsHigh` TEXT, `squareFeetLow` TEXT, `squareFeetHigh` TEXT, `landlordName` TEXT, `isMultifamily` INTEGER, `encodedAlias` TEXT NOT NULL, `landlordPhoneNumber` TEXT, `applicationId` TEXT, `isApplicationsAllowed` INTEGER, `isApplicationEnabledByLandlord` INTEGER, `applicationAlreadySentToRenter` INTEGER, `containsApplication` INTEGER, `hasRequestedToApply` INTEGER, `mostRecentMessageTimestampMs` INTEGER, `aiAutoResponseType` TEXT, PRIMARY KEY(`conversationId`, `listingAlias`, `messageId`))");
        // Keyed by conversation, message and document, so the same docId stored under two messages
        // gives two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`conversationId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `docId` TEXT NOT NULL, `attachmentAddedMs` INTEGER, `attachmentExpirationMs` INTEGER, `attachmentMetadataStatus` TEXT NOT NULL, `downloadUrl` TEXT, `downloadUrlExpirationMs` INTEGER NOT NULL, `fileName` TEXT, `fileSizeBytes` INTEGER NOT NULL, `fileType` TEXT, `isAttachmentExpired` INTEGER NOT NULL, `previewUrl` TEXT, `previewUrlExpirationMs` INTEGER, `sortOrder` INTEGER NOT NULL, `zDocId` TEXT, `isAttachmentDeleted` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `messageId`, `docId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the schema identity hash in a single row with id 42, and INSERT OR REPLACE
        // keeps that row unique across calls.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1c0e7d3f0a4c62a8e1d9f27c4b8a10')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the two data tables are dropped; callbacks hear of the destructive migration after
        // the tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `attachment`");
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
        // mDatabase is set before tracker setup and before the callbacks, so any query they run
        // goes to this open database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1c0e7d3f0a4c62a8e1d9f27c4b8a10", "0f3e6a2b9c1d4e5f8a7b6c5d4e3f2a1b");
    // The helper is named after the configured database and gets its SQLite implementation from
    // the configuration's factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The empty maps mean there are no shadow tables or views, so only writes to message and
    // attachment trigger invalidations.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message", "attachment");
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `attachment`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends, and VACUUM runs only outside any
      // transaction because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MessageDao needs no type converters, while AttachmentDao's list comes from its
    // implementation.
    _typeConvertersMap.put(MessageDao.class, java.util.Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public MessageDao messageDao() {
    // Double-checked locking lets the fast path skip the lock, and the second check inside the
    // lock makes two racing threads share one DAO.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = createMessageDao();
        }
        return _messageDao;
      }
    }
  }

  private MessageDao createMessageDao() {
    return new MessageDao_Impl(this);
  }

  @Override
  public AttachmentDao attachmentDao() {
    // The same once-only creation is used as for messageDao, here building the DAO inline.
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }
}
